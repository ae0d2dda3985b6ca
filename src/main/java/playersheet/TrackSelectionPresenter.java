package playersheet;

import java.util.List;

import player2.ListItem;

/**
 * Lists the playing stream's audio and caption tracks and switches between them. Indexes are
 * positions in those lists, but getSubtitleIndex counts from 1 (the sheet's None is 0); a caption
 * index of -1 means captions off.
 */
public interface TrackSelectionPresenter extends BottomSheetListener {
    List<ListItem> getAudioTracks();

    List<ListItem> getSubtitleTracks();

    int getAudioIndex();

    int getSubtitleIndex();

    void selectAudioTrack(int index);

    void selectSubtitleTrack(int index);
}
