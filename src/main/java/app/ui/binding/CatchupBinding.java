package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.norvalix.beemix.selecta.R;

/**
 * Data binding for the catch-up list: a root layout, a toolbar and a grid.
 */
public class CatchupBinding extends AbstractContentListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fragment_catchup_toolbar, 1);
    viewsWithIds.put(R.id.grid_catchup, 2);
  }

  /**
   * All bits set, so a rebind is pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  // Given Bindings, create, and auto wire the View Object.
  // @param bindingComponent The bindingComponent to use to create the new binding object
  // @param view The view to bind to
  public CatchupBinding(DataBindingComponent bindingComponent, View view) {
    // 3 slots: 0 is the root, 1 the toolbar and 2 the grid.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
  }
  private CatchupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (LinearLayout) bindings[0],
        (Toolbar) bindings[1],
        (RecyclerView) bindings[2]
        );
    // contentLayout is the slot 0 view the superclass stored.
    this.contentLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, executing only clears the flags.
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
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
