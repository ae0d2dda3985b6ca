/*
 * Shows a non-cancelable dialog with one radio group for a cast item's audio tracks and one for
 * its text tracks, and reports each choice to a TrackSelectionListener. newInstance puts the
 * current ids into the arguments and hands over the track list and listener directly. onCreateView
 * then binds the views, reads the ids back, fills both groups and attaches the radio callbacks.
 * While filling, it pushes a default choice to the listener when no audio id or a zero caption id
 * came in, preferring the track whose name matches the one saved in profile preferences. Closing
 * through dismiss calls onDismissed first.
 */
package tv.cybedex.tucano.feature.chromecast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPreferences;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.view.TucanoRadioGroup;

import app.network2.BaseDialogFragment;

public class ChromeCastAudioNCaptionDialogFragment extends BaseDialogFragment implements TucanoRadioGroup.TrackChangeListener {

    @BindView(R.id.audio_radio_group)
    TucanoRadioGroup audioRadioGroup;

    @BindView(R.id.caption_radio_group)
    TucanoRadioGroup captionRadioGroup;

    /**
     * Set only by newInstance and not kept in the arguments, so it is null after the system
     * recreates the dialog; populateTracks returns early then because tracks is null too.
     */
    private TrackSelectionListener listener;

    /**
     * Copied from the "selected_audio" argument in onCreateView; -1 means no audio id was
     * supplied.
     */
    private long selectedAudioTrack;

    /**
     * Copied from "selected_caption"; 0 means either no caption id was supplied or the Disabled
     * entry, which has id 0.
     */
    private long selectedCaptionTrack;

    private List<MediaTrack> tracks;

    private Unbinder unbinder2;
    private long[] initialSelection;

    /**
     * Returns the id of the first audio track whose name equals the name saved under
     * PROFILE_SELECTED_AUDIO_ID, narrowed to int; it is a track id, not a list position, and -1
     * when nothing matches.
     */
    private int findSelectedAudioIndex(List<MediaTrack> tracks) {
        String selectedId = AppPreferences.getInstance(getContext()).getProfileString("PROFILE_SELECTED_AUDIO_ID", "");
        for (MediaTrack mediaTrack : tracks) {
            if (selectedId.equals(mediaTrack.getName()) && mediaTrack.getType() == MediaTrack.TYPE_AUDIO) {
                return (int) mediaTrack.getId();
            }
        }
        return -1;
    }

    /**
     * Same as the audio lookup, but for text tracks and the name saved under
     * PROFILE_SELECTED_SUBTITLE_ID; -1 when nothing matches.
     */
    private int findSelectedSubtitleIndex(List<MediaTrack> tracks) {
        String selectedId = AppPreferences.getInstance(getContext()).getProfileString("PROFILE_SELECTED_SUBTITLE_ID", "");
        for (MediaTrack mediaTrack : tracks) {
            if (selectedId.equals(mediaTrack.getName()) && mediaTrack.getType() == MediaTrack.TYPE_TEXT) {
                return (int) mediaTrack.getId();
            }
        }
        return -1;
    }


    // Two ids hold caption then audio; a single id is the audio track.
    public static ChromeCastAudioNCaptionDialogFragment newInstance(long[] selectedChannelIds, List<MediaTrack> tracks, TrackSelectionListener listener) {
        // Worked cases: {3, 7} gives caption 3 and audio 7, {7} gives caption 0 and audio 7, and
        // an empty array gives caption 0 and audio -1, so the dialog later picks a default audio
        // track itself. The values go in boxed as Long so onCreateView can cast them back.
        ChromeCastAudioNCaptionDialogFragment fragment = new ChromeCastAudioNCaptionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("selected_caption", selectedChannelIds.length == 2 ? selectedChannelIds[0] : 0L);
        args.putSerializable("selected_audio", selectedChannelIds.length == 2 ? selectedChannelIds[1] : selectedChannelIds.length == 1 ? selectedChannelIds[0] : -1L);
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.tracks = tracks;
        fragment.initialSelection = selectedChannelIds;
        return fragment;
    }

    /**
     * Does nothing when detached, or without tracks, as when the system rebuilds the dialog and
     * newInstance never set them. Splits tracks by type into audio and text lists and fills both
     * radio groups.
     */
    private void populateTracks(List<MediaTrack> tracks) {
        if (getContext() == null || tracks == null) {
            return;
        }
        List<MediaTrack> audioTracks = new ArrayList<>();
        List<MediaTrack> captionTracks = new ArrayList<>();
        // Prepends a synthetic text track with id 0 named "Disabled", so the caption list is never
        // empty and its first entry is the no-captions choice.
        captionTracks.add(new MediaTrack.Builder(0, MediaTrack.TYPE_TEXT).setName("Disabled").build());
        for (MediaTrack track : tracks) {
            if (track.getType() == MediaTrack.TYPE_AUDIO) {
                audioTracks.add(track);
            } else if (track.getType() == MediaTrack.TYPE_TEXT) {
                captionTracks.add(track);
            }
        }
        // Both are track ids taken from preferences, or -1; they drive the default reported below
        // and the initial radio selection.
        int selectedAudioTrackIndex = findSelectedAudioIndex(tracks);
        int selectedSubtitleIndex = findSelectedSubtitleIndex(tracks);
        // Example: the arguments gave audio -1, the saved name matches nothing, and the audio
        // tracks have ids 2 and 4, so the listener gets 2; with a saved match on id 4 it gets 4.
        // This runs while the view is being created, before any user input.
        if (selectedAudioTrack == -1 && audioTracks.size() > 0) {
            listener.onAudioSelected(selectedAudioTrackIndex == -1 ? audioTracks.get(0).getId() : selectedAudioTrackIndex);
        }
        // Because the Disabled entry is always first, the fallback here is id 0, and the size
        // check always passes.
        if (selectedCaptionTrack == 0 && captionTracks.size() > 0) {
            listener.onCaptionSelected(selectedSubtitleIndex == -1 ? captionTracks.get(0).getId() : selectedSubtitleIndex);
        }
        // The groups receive the preferred ids from preferences, not the ids from the arguments.
        audioRadioGroup.setTracks(getContext(), audioTracks, selectedAudioTrackIndex);
        captionRadioGroup.setTracks(getContext(), captionTracks, selectedSubtitleIndex);

    }

    /**
     * Both groups share this fragment as their listener; onTrackSelected tells them apart by view
     * id.
     */
    private void registerRadioListeners() {
        audioRadioGroup.setOnSelectedTrackChangeListener(this);
        captionRadioGroup.setOnSelectedTrackChangeListener(this);
    }

    @Override
    public void onTrackSelected(View radio, long trackId) {
        // Relies on the groups' view ids being audio_radio_group and caption_radio_group, the same
        // ids they are bound from; any other id is ignored.
        switch (radio.getId()) {
            case R.id.audio_radio_group:
                listener.onAudioSelected(trackId);
                break;
            case R.id.caption_radio_group:
                listener.onCaptionSelected(trackId);
                break;

        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_audio_n_caption_dialog;
    }

    @Override
    protected void applyWindowLayout() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The listener is null after recreation, hence the check; it is told before the dialog is
        // actually removed.
        if (listener != null) {
            listener.onDismissed();
        }
        super.dismiss();
    }

    @OnClick(R.id.btn_close)
    void onClose(View view) {
        dismiss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_audio_n_caption_dialog, container, false);
        unbinder2 = ButterKnife.bind(this, root);
        // Unboxes the Long values newInstance stored; this must run before populateTracks, which
        // tests both fields.
        selectedAudioTrack = (Long) getArguments().getSerializable("selected_audio");
        selectedCaptionTrack = (Long) getArguments().getSerializable("selected_caption");
        populateTracks(tracks);

        registerRadioListeners();
        // Turns off back-button and outside-touch dismissal, so closing goes through the close
        // button.
        setCancelable(false);
        return root;

    }

    @Override
    public void onDestroyView() {
        // unbind throws on a second call, so the binder is nulled afterwards and skipped when
        // nothing was bound.
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        unbinder2 = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Gets the ids of cast media tracks; onDismissed runs when the dialog is closed through
     * dismiss.
     */
    public interface TrackSelectionListener {
        void onAudioSelected(long id);

        void onCaptionSelected(long id);

        void onDismissed();


    }
}
