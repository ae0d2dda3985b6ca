/*
 * Connects the home layout to a HomeViewModel through Android data binding. The public constructor
 * has mapBindings gather nine views: slot 0 is the CoordinatorLayout root and slots 1 to 8 are the
 * ids in viewsWithIds. It hands those eight views to AbstractHomeBinding in that class's own
 * parameter order. No view reads from the model, so executeBindings only clears the dirty flags
 * and setViewModel just stores the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.home.viewmodel.HomeViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

public class HomeBinding extends AbstractHomeBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The number given to each id is its slot in the array mapBindings fills; slot 0 is the root,
    // so numbering starts at 1.
    viewsWithIds.put(R.id.primary_home_pager_container, 1);
    viewsWithIds.put(R.id.fragment_home_toolbar, 2);
    viewsWithIds.put(R.id.fragment_home_toolbar_content, 3);
    viewsWithIds.put(R.id.primary_home_pager, 4);
    viewsWithIds.put(R.id.primary_home_pager_tab_layout, 5);
    viewsWithIds.put(R.id.primary_home_toolbar_title, 6);
    viewsWithIds.put(R.id.fragment_home_inner_toolbar, 7);
    viewsWithIds.put(R.id.home_secondary_content_layout, 8);
  }

  private final CoordinatorLayout coordinatorRoot;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2, and
   * executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;

  // Given Bindings, create, and auto wire the View Object.
  // @param bindingComponent The bindingComponent to use to create the new binding object
  // @param view The view to bind to
  public HomeBinding(DataBindingComponent bindingComponent, View view) {
    // 9 is the array size: the root plus the eight registered ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
  }
  private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: slot 7, the inner
    // toolbar, goes first.
    super(bindingComponent, view, 0, (Toolbar) bindings[7],
        (CollapsingToolbarLayout) bindings[2],
        (RelativeLayout) bindings[3],
        (LinearLayout) bindings[8],
        (ViewPager) bindings[4],
        (AppBarLayout) bindings[1],
        (TabLayout) bindings[5],
        (TextView) bindings[6]
        );
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // The root's tag is cleared before setRootTag associates this binding with the view.
    this.coordinatorRoot.setTag(null);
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
    // Only the viewModel id is accepted; false tells the caller this layout has no variable with
    // the given id.
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }
  @Override
  public void setViewModel(HomeViewModel viewModel) {
    // Stored without setting a dirty flag or requesting a rebind, since no binding expression
    // reads it.
    this.mViewModel = viewModel;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
