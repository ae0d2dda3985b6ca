package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a form built at run time: the scroll view, the container the fields are added
 * to, the loader shown while the form loads, and the toolbar.
 */
public abstract class FormScrollBaseBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ProgressBlockBinding loader;

  @NonNull
  public final Toolbar toolbar;

  protected FormScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, LinearLayout formContainer, ProgressBlockBinding loader,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.formContainer = formContainer;
    this.loader = loader;
    this.toolbar = toolbar;
  }
}
