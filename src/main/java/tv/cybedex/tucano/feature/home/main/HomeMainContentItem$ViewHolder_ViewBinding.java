/*
 * Looks up the holder's image and button views by id inside the item view and assigns them to the
 * holder's fields; unbind nulls those fields and the stored target.
 */
package tv.cybedex.tucano.feature.home.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class HomeMainContentItem$ViewHolder_ViewBinding implements Unbinder {
  private HomeMainContentItem.ViewHolder target;

  public HomeMainContentItem$ViewHolder_ViewBinding(HomeMainContentItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", AppCompatImageView.class);
    target.button = Utils.findRequiredView(source, R.id.video_button, "field 'button'");
  }

  @Override
  public void unbind() {
    HomeMainContentItem.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.button = null;
  }
}
