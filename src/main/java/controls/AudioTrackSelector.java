package controls;

import java.util.List;

/**
 * The screen playing a channel: it lists the stream's audio tracks and switches between them.
 */
public interface AudioTrackSelector {

    void selectAudioTrack(int position);

    List getAudioTracks();

    int getSelectedAudioTrack();
}
