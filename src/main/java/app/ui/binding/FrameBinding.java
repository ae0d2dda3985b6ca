/*
 * Abstract data-binding base that exposes one FrameLayout, container, which subclasses pass in
 * through the constructor with the usual ViewDataBinding arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
