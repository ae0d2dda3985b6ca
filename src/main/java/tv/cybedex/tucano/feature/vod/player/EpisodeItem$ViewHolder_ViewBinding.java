/*
 * Connects EpisodeItem.ViewHolder to its layout by finding each of its eight views by id in the
 * source view and assigning it to the matching holder field. Each lookup is required. If an id is
 * absent or the view is not of the expected type, the constructor fails with a message that names
 * the field. unbind clears the target reference first and then nulls every field. A second unbind
 * finds no target and throws IllegalStateException, so bindings can be released only once per
 * instance.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class EpisodeItem$ViewHolder_ViewBinding implements Unbinder {
    private EpisodeItem.ViewHolder target;

    public EpisodeItem$ViewHolder_ViewBinding(EpisodeItem.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_title_textview, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_desc_textview, "field 'desc'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_imageview, "field 'imageView'", ImageView.class);
        target.pBar = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_progress_bar, "field 'pBar'", ProgressBar.class);
        target.currentlyPlaying = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_currently_playing, "field 'currentlyPlaying'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_duration_textview, "field 'duration'", TextView.class);
        target.ivVodType = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_vod_type, "field 'ivVodType'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_player, "field 'ivPlay'", ImageView.class);

    }

    @Override
    public void unbind() {
        EpisodeItem.ViewHolder target = this.target;
        // The null target is the only sign that unbind already ran; it is what turns a repeated
        // call into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.desc = null;
        target.imageView = null;
        target.pBar = null;
        target.currentlyPlaying = null;
        target.duration = null;
        target.ivVodType = null;
        target.ivPlay = null;

    }
}
