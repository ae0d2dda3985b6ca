/*
 * Fills each view field of OneChannelEPGItem.ViewHolder by looking up its id in the item layout,
 * and clears them all on unbind. The constructor does every lookup at once and throws if a
 * required view is missing or of the wrong type.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class OneChannelEPGItem$ViewHolder_ViewBinding implements Unbinder {
  private OneChannelEPGItem.ViewHolder target;

  public OneChannelEPGItem$ViewHolder_ViewBinding(OneChannelEPGItem.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent or the view
    // has another type.
    target.ivPlayButton = Utils.findRequiredViewAsType(source, R.id.iv_one_channel_epg_play, "field 'ivPlayButton'", ImageView.class);
    target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.iv_one_channel_epg_cover, "field 'ivBackgroundImage'", ImageView.class);
    target.ivDotsButton = Utils.findRequiredViewAsType(source, R.id.iv_one_channel_epg_more, "field 'ivDotsButton'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_epg_time, "field 'tvTime'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_live, "field 'tvLive'", TextView.class);
    target.tvProgramTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_title, "field 'tvProgramTitle'", TextView.class);
    target.tvProgramDescrption = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_description, "field 'tvProgramDescrption'", TextView.class);
  }

  @Override
  public void unbind() {
    OneChannelEPGItem.ViewHolder target = this.target;
    // target doubles as the bound flag. It is nulled just below, so only the first unbind passes
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayButton = null;
    target.ivBackgroundImage = null;
    target.ivDotsButton = null;
    target.tvTime = null;
    target.tvLive = null;
    target.tvProgramTitle = null;
    target.tvProgramDescrption = null;
  }
}
