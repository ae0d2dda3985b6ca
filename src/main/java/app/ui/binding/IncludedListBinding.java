package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the next-programme panel of a player (layout view_next_program); the players
 * read only its root.
 */
public final class IncludedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludedListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedListBinding((LinearLayout) rootView);
  }
}
