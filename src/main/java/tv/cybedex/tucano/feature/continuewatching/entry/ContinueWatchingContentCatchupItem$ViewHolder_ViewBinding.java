/*
 * Binds the single cover image of a ContinueWatchingContentCatchupItem$ViewHolder and nulls it
 * again in unbind.
 */
package tv.cybedex.tucano.feature.continuewatching.entry;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public final class ContinueWatchingContentCatchupItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null.
   */
  private ContinueWatchingContentCatchupItem$ViewHolder target;

  public ContinueWatchingContentCatchupItem$ViewHolder_ViewBinding(
      ContinueWatchingContentCatchupItem$ViewHolder target, View source) {
    this.target = target;

    // This lookup is required: source must contain R.id.iv_cw_vod_cover as an ImageView, or the
    // call throws IllegalStateException mentioning coverIV.
    target.coverIV = Utils.findRequiredViewAsType(source,
        R.id.iv_cw_vod_cover, "field 'coverIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw instead of passing silently.
    ContinueWatchingContentCatchupItem$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIV = null;
  }
}
