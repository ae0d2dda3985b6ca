package tv.cybedex.tucano.feature.live.epgchannels.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import q1.c_2;

import tv.norvalix.beemix.selecta.R;

public class OneChannelEPGItem$ViewHolder_ViewBinding implements Unbinder {
  private OneChannelEPGItem.ViewHolder target;

  public OneChannelEPGItem$ViewHolder_ViewBinding(OneChannelEPGItem.ViewHolder target, View source) {
    this.target = target;

    target.ivPlayButton = c_2.d(source, R.id.iv_one_channel_epg_play, "field 'ivPlayButton'", ImageView.class);
    target.ivBackgroundImage = c_2.d(source, R.id.iv_one_channel_epg_cover, "field 'ivBackgroundImage'", ImageView.class);
    target.ivDotsButton = c_2.d(source, R.id.iv_one_channel_epg_more, "field 'ivDotsButton'", ImageView.class);
    target.tvTime = c_2.d(source, R.id.tv_one_channel_epg_time, "field 'tvTime'", TextView.class);
    target.tvLive = c_2.d(source, R.id.tv_one_channel_live, "field 'tvLive'", TextView.class);
    target.tvProgramTitle = c_2.d(source, R.id.tv_one_channel_title, "field 'tvProgramTitle'", TextView.class);
    target.tvProgramDescrption = c_2.d(source, R.id.tv_one_channel_description, "field 'tvProgramDescrption'", TextView.class);
  }

  @Override
  public void unbind() {
    OneChannelEPGItem.ViewHolder target = this.target;
    // unbind works once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so it no longer holds references to the item's views.
    target.ivPlayButton = null;
    target.ivBackgroundImage = null;
    target.ivDotsButton = null;
    target.tvTime = null;
    target.tvLive = null;
    target.tvProgramTitle = null;
    target.tvProgramDescrption = null;
  }
}
