/*
 * Abstract data-binding base holding a Toolbar and a FrameLayout container for subclasses, which
 * pass them to the constructor toolbar first, the reverse of the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }
}
