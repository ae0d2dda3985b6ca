package tv.cybedex.tucano.feature.chromecast;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class TrackContentItem$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Looks up item_track_title as a required view, so a layout without it fails here; the
     * constructor then always throws.
     */
    public TrackContentItem$ViewHolder_ViewBinding(final TrackContentItem$ViewHolder target, View source) {
        AppCompatTextView titleView = Utils.findRequiredViewAsType(source, R.id.item_track_title, "field 'titleView'", AppCompatTextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Always throws, whatever the state.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
