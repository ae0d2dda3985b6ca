/*
 * Fills the five view fields of a profile row holder with the views found by id under the given
 * root, and clears them on unbind. The constructor does all the lookups. A later unbind nulls each
 * field and the stored target.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class ProfileItem$ViewHolder_ViewBinding implements Unbinder {
  private ProfileItem.ViewHolder target;

  public ProfileItem$ViewHolder_ViewBinding(ProfileItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is absent from the layout or the view has a
    // different type, so the layout must keep these ids.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_profile_avatar, "field 'avatar'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_profile_title_textview, "field 'titleView'", AppCompatTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.item_profile_subtitle_textview, "field 'subtitleTextView'", AppCompatTextView.class);
    target.mainAccount = Utils.findRequiredView(source, R.id.item_profile_main, "field 'mainAccount'");
    target.action = Utils.findRequiredView(source, R.id.item_profile_edit, "field 'action'");
  }

  @Override
  public void unbind() {
    ProfileItem.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.titleView = null;
    target.subtitleTextView = null;
    target.mainAccount = null;
    target.action = null;
  }
}
