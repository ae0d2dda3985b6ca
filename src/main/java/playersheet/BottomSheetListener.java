package playersheet;

/**
 * The screen a player bottom sheet reports to. Each sheet expects the sub-interface it needs:
 * {@link MoreLiveListener} for the actions sheet, {@link TrackSelectionPresenter} for the audio and
 * caption sheet.
 */
public interface BottomSheetListener {
}
