/*
 * Builds the audio and caption radio lists of the player's track bottom sheet and forwards the
 * user's picks to the presenter. The constructor finds both RadioGroups, fills them from the
 * TrackSelectionPresenter given as listener and checks its current entries. Only then does it
 * attach the change listener, so these initial checks are not reported back. Audio button ids
 * equal track positions. Caption ids start at 1 because id 0 is the None entry.
 */
package bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.util.TrackLabels;

import logging.Logger;

import player2.ListItem;

import playersheet.BottomSheetListener;
import playersheet.TrackSelectionPresenter;

import tv.norvalix.beemix.selecta.R;

public class AudioCaptionBottomSheet extends BottomSheetController implements RadioGroup.OnCheckedChangeListener {
    private View rootView;
    private RadioGroup audioGroup;
    private RadioGroup captionGroup;

    /**
     * The listener must be a non-null TrackSelectionPresenter here, because populating casts it
     * and calls it directly; only the selection handlers check it for null.
     */
    AudioCaptionBottomSheet(final View rootView, final BottomSheetListener listener) {
        super(rootView);

        this.rootView = rootView;
        // The listener is stored before populating because both option lists are read from it.
        setListener(listener);

        audioGroup = rootView.findViewById(R.id.bottom_sheet_audio_options);
        captionGroup = rootView.findViewById(R.id.bottom_sheet_caption_options);

        populateOptions(rootView.getContext());
        attachListeners();
    }

    private void populateOptions(final Context context) {
        populateAudioOptions(context);
        populateCaptionOptions(context);
    }

    private void onAudioSelected(int checkedId) {
        if (listener == null) {
            return;
        }

        ((TrackSelectionPresenter) listener).selectAudioTrack(checkedId);
    }

    private void onCaptionSelected(int checkedId) {
        // Example: None has id 0 and becomes -1; the first subtitle's button id 1 becomes index 0.
        checkedId = checkedId - 1; // To make it work with indexes
        Logger.debug("manageCaptionCheckItem checkedId %s", checkedId);

        if (listener == null) {
            return;
        }

        ((TrackSelectionPresenter) listener).selectSubtitleTrack(checkedId);
    }

    private void populateAudioOptions(final Context context) {
        int itemId = 0;
        audioGroup.removeAllViews();

        int selectedItem = ((TrackSelectionPresenter) listener).getAudioIndex();

        if (((TrackSelectionPresenter) listener).getAudioTracks().size() > 0) {
            for (ListItem track : ((TrackSelectionPresenter) listener).getAudioTracks()) {
                final AppCompatRadioButton button = new AppCompatRadioButton(context);
                button.setText(TrackLabels.buildLabel(rootView.getContext(), track.getTitle(), "audio", itemId + 1));
                // The button id equals the track's position, so onAudioSelected passes it on
                // unchanged; the label number is one-based.
                button.setId(itemId);

                audioGroup.addView(button);

                if (selectedItem == itemId) {
                    button.setChecked(true);
                }

                itemId++;
            }
        }
    }

    private void populateCaptionOptions(final Context context) {
        captionGroup.removeAllViews();

        int selectedItem = ((TrackSelectionPresenter) listener).getSubtitleIndex();

        // None
        AppCompatRadioButton button = new AppCompatRadioButton(context);
        button.setText(rootView.getContext().getString(R.string.none));
        // None takes id 0 and is checked when the presenter's subtitle index is -1.
        button.setId(0);

        captionGroup.addView(button);

        if (selectedItem == -1) {
            button.setChecked(true);
        }

        if (((TrackSelectionPresenter) listener).getSubtitleTracks().size() > 0) {
            int i = 0;

            for (ListItem track : ((TrackSelectionPresenter) listener).getSubtitleTracks()) {
                // i is incremented before use, so subtitle buttons take ids 1, 2 and so on,
                // leaving 0 for None.
                i++;
                button = new AppCompatRadioButton(context);
                button.setText(TrackLabels.buildLabel(rootView.getContext(), track.getTitle(), "caption", i));
                button.setId(i);

                captionGroup.addView(button);

                if (selectedItem == i) {
                    button.setChecked(true);
                }
            }
        }
    }

    private void attachListeners() {
        audioGroup.setOnCheckedChangeListener(this);
        captionGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // One listener serves both groups, and the group's layout id tells which one changed; any
        // other group is ignored.
        switch (radioGroup.getId()) {
            case R.id.bottom_sheet_audio_options:
                onAudioSelected(checkedId);
                break;
            case R.id.bottom_sheet_caption_options:
                onCaptionSelected(checkedId);
        }
    }
}
