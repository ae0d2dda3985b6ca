/*
 * Binds the recommendations layout, a RelativeLayout root with a RecyclerView and an included
 * view, to AbstractChannelListBinding with no data variables. mapBindings gathers three views, and
 * the included one is wrapped in a ChannelHeaderBinding. invalidateAll sets one dirty bit and
 * requests a rebind; executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.norvalix.beemix.selecta.R;

public class RecommendationsBinding extends AbstractChannelListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.no_recommendations_view, 1);
    viewsWithIds.put(R.id.fragment_recommendations_recyclerview, 2);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  // Given Bindings, create, and auto wire the View Object.
  // @param bindingComponent The bindingComponent to use to create the new binding object
  // @param view The view to bind to
  public RecommendationsBinding(DataBindingComponent bindingComponent, View view) {
    // 3 is the root plus the two registered ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
  }
  private RecommendationsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // If slot 1 is empty, the superclass gets null instead of a header binding and no exception is
    // raised.
    super(bindingComponent, view, 0, (RecyclerView) bindings[2],
        bindings[1] != null ? ChannelHeaderBinding.bind((View) bindings[1]) : null
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
