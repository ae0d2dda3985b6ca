/*
 * Binds the eight views of a ContinueWatchingCell layout into the cell's fields and releases them
 * in unbind. Each lookup is required, so the layout passed as source must contain all eight ids or
 * construction fails. unbind may then run once, after which the target is dropped.
 */
package tv.cybedex.tucano.feature.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class ContinueWatchingCell_ViewBinding implements Unbinder {
    private ContinueWatchingCell target;

    public ContinueWatchingCell_ViewBinding(ContinueWatchingCell target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view is not of the given class. A layout change that drops or retypes
        // any of these views therefore fails here, at bind time.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_imageview, "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_title_textview, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_subtitle_textview, "field 'subtitleTextView'", TextView.class);
        target.descSeparatorTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_desc_separator, "field 'descSeparatorTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_time_textview, "field 'timeTextView'", TextView.class);
        target.ivVodType = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_vod_type, "field 'ivVodType'", ImageView.class);
        target.continueWatchingBar = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_progress_bar, "field 'continueWatchingBar'", ProgressBar.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_play, "field 'playButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        ContinueWatchingCell target = this.target;
        // A second unbind throws because this.target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.descSeparatorTextView = null;
        target.timeTextView = null;
        target.ivVodType = null;
        target.continueWatchingBar = null;
        target.playButton = null;
    }
}
