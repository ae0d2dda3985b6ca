/*
 * Wraps a LinearLayout as a ViewBinding whose root view and content view are the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** View binding whose root is a single LinearLayout. */
public final class SimpleLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout mRootView;

  @NonNull public final LinearLayout mContentView;

  private SimpleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView) {
    this.mRootView = rootView;
    this.mContentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object passed to bind, which is identical to mContentView.
    return mRootView;
  }

  @NonNull
  public static SimpleLayoutBinding bind(@NonNull View view) {
    // Null is rejected with a NullPointerException naming rootView. A view that is not a
    // LinearLayout fails the cast below with a ClassCastException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout contentView = (LinearLayout) view;
    return new SimpleLayoutBinding((LinearLayout) view, contentView);
  }
}
