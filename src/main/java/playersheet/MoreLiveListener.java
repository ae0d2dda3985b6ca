package playersheet;

/**
 * Hears which extra player action was picked in the actions sheet.
 */
public interface MoreLiveListener extends BottomSheetListener {
    /** id is the menu id of the picked action. */
    void onActionSelected(int id);
}
