package tv.cybedex.tucano.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

/**
 * A radio group listing media tracks (audio or captions), one button per track, the button id
 * being the track id. The listener hears which track was picked.
 */
public class TucanoRadioGroup extends RadioGroup {

    public interface TrackChangeListener {
        void onTrackSelected(View radio, long trackId);
    }

    private TrackChangeListener trackChangeListener;

    public TucanoRadioGroup(Context context) {
        super(context);
    }

    public TucanoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the buttons with one per track and checks the one whose id is selectedId (none when
     * no track has it).
     */
    public void setTracks(Context context, List<MediaTrack> tracks, long selectedId) {
        setOnCheckedChangeListener(null);
        removeAllViews();
        for (MediaTrack track : tracks) {
            RadioButton button = new RadioButton(context);
            button.setId((int) track.getId());
            button.setText(track.getName() != null ? track.getName() : track.getLanguage());
            addView(button);
            if (track.getId() == selectedId) {
                button.setChecked(true);
            }
        }
        setOnCheckedChangeListener((group, checkedId) -> {
            if (trackChangeListener != null && checkedId != View.NO_ID) {
                trackChangeListener.onTrackSelected(this, checkedId);
            }
        });
    }

    public void setOnSelectedTrackChangeListener(TrackChangeListener listener) {
        this.trackChangeListener = listener;
    }
}
