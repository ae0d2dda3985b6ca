package tv.cybedex.tucano.feature.continuewatching.entry;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public final class ContinueWatchingContentCatchupItem$ViewHolder_ViewBinding implements Unbinder {
  public ContinueWatchingContentCatchupItem$ViewHolder_ViewBinding(
      ContinueWatchingContentCatchupItem$ViewHolder target, View source) {
    ImageView coverIV = Utils.findRequiredViewAsType(source,
        R.id.iv_cw_vod_cover, "field 'coverIV'", ImageView.class);
    // The holder has no field to receive the view, so binding always fails here.
    throw null;
  }

  @Override
  public void unbind() {
    // No target is ever stored, so every call to unbind throws, even the first one.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
