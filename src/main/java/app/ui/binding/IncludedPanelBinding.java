package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the suspended-account panel laid over a player, with its close button.
 */
public final class IncludedPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  private IncludedPanelBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.user_suspended_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new IncludedPanelBinding((RelativeLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
