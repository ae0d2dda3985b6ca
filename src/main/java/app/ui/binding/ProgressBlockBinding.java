package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the progress block: a spinner over its own background, shown while
 * something loads.
 */
public final class ProgressBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ProgressBlockBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProgressBlockBinding((RelativeLayout) rootView);
  }
}
