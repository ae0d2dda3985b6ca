package navigator;

/**
 * Implemented by the activities whose screens open bottom sheets over their content (channel
 * options, player actions): the host hears when a sheet opens and when it closes.
 */
public interface Navigator {
    void onBottomSheetShown();

    void onBottomSheetDismissed();
}
