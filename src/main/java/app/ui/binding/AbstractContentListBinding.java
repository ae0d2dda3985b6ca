/*
 * Abstract data-binding holder for a screen with a toolbar and a list inside a linear layout; the
 * constructor stores each view argument in its public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractContentListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are taken in parameter order, not field order: tbList fills toolbar and
   * contentRecyclerView fills recyclerView.
   */
  protected AbstractContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Toolbar tbList, RecyclerView contentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbar = tbList;
    this.recyclerView = contentRecyclerView;
  }
}
