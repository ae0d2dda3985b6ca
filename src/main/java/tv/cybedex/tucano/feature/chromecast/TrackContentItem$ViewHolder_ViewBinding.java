package tv.cybedex.tucano.feature.chromecast;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class TrackContentItem$ViewHolder_ViewBinding implements Unbinder {
    private TrackContentItem$ViewHolder target;

    /**
     * Looks up item_track_title as a required view, so a layout without it fails here.
     */
    public TrackContentItem$ViewHolder_ViewBinding(final TrackContentItem$ViewHolder target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.item_track_title, "field 'titleView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a repeated unbind throw instead of passing silently.
        TrackContentItem$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
    }
}
