/*
 * Connects HorizontalViewHolder to its layout. Each view it needs is found by id in the source
 * view and assigned to the holder field of the same role. Every lookup is required: a missing id
 * or a view of the wrong type makes the constructor fail with a message that names the field.
 * unbind nulls all seven fields and the target reference, and it may run only once.
 */
package tv.cybedex.tucano.feature.search.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class HorizontalViewHolder_ViewBinding implements Unbinder {
    private HorizontalViewHolder target;

    public HorizontalViewHolder_ViewBinding(HorizontalViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_program_name, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_description, "field 'description'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_cw_vod_progress, "field 'progressBar'", ProgressBar.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_cover, "field 'cover'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_channel_logo, "field 'logo'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_play, "field 'ivPlay'", ImageView.class);
        target.ivContentLock = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_content_lock, "field 'ivContentLock'", ImageView.class);
    }

    @Override
    public void unbind() {
        HorizontalViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call finds it null and throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.progressBar = null;
        target.cover = null;
        target.logo = null;
        target.ivPlay = null;
        target.ivContentLock = null;
    }
}
