/*
 * Fills the three view fields of a settings row holder from the inflated row, and clears them
 * again on unbind. The constructor looks each view up by id and type. Unbind nulls each field and
 * the stored target.
 */
package tv.cybedex.tucano.feature.mysetting.itemcontent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class MySettingsContent$ViewHolder_ViewBinding implements Unbinder {
  private MySettingsContent.ViewHolder target;

  public MySettingsContent$ViewHolder_ViewBinding(MySettingsContent.ViewHolder target, View source) {
    this.target = target;

    // The field tvDeviceId receives the view with id tv_settings, and tvDeviceName the one with
    // tv_settings_option.
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvDeviceId'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_settings_option, "field 'tvDeviceName'", TextView.class);
    target.tvSettingArrow = Utils.findRequiredViewAsType(source, R.id.tv_settings_arrow, "field 'tvSettingArrow'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MySettingsContent.ViewHolder target = this.target;
    // Because target is nulled below, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceId = null;
    target.tvDeviceName = null;
    target.tvSettingArrow = null;
  }
}
