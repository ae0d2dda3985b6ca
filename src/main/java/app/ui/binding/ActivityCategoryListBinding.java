/*
 * Maps the views of activity_category_list into fields once, then keeps only the pending-rebind
 * state that data binding expects. The constructor fills an array through mapBindings, casts each
 * slot into its field, tags the root with this binding and calls invalidateAll. Because the layout
 * has no variables or expressions, invalidateAll just sets one dirty bit and requests a rebind,
 * and executeBindings clears it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for activity_category_list: a collapsing header with the category pager, and
 * the category rows below it.
 */
public class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewPager categoryPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout categoryRows;

  @NonNull
  public final LinearLayout secondaryContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so the
   * ids take slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.category_app_bar_layout, 1);
    sViewsWithIds.put(R.id.category_content_layout, 2);
    sViewsWithIds.put(R.id.category_pager, 3);
    sViewsWithIds.put(R.id.category_toolbar, 4);
    sViewsWithIds.put(R.id.category_scroll_view, 5);
    sViewsWithIds.put(R.id.category_rows, 6);
    sViewsWithIds.put(R.id.category_secondary_container, 7);
    sViewsWithIds.put(R.id.category_progress_bar, 8);
  }

  @NonNull
  private final CoordinatorLayout mRootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to a single bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityCategoryListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight mapped views. A view the layout lacks leaves its slot
    // null, and the casts pass that null through.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityCategoryListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBarLayout = (AppBarLayout) bindings[1];
    this.contentLayout = (LinearLayout) bindings[2];
    this.categoryPager = (ViewPager) bindings[3];
    this.toolbar = (Toolbar) bindings[4];
    this.scrollView = (NestedScrollView) bindings[5];
    this.categoryRows = (LinearLayout) bindings[6];
    this.secondaryContainer = (LinearLayout) bindings[7];
    this.progressBar = (ProgressBar) bindings[8];
    this.mRootLayout = (CoordinatorLayout) bindings[0];
    // Clearing the root's tag frees it, and setRootTag then stores this binding on the root, which
    // is how DataBindingUtil.getBinding finds it from the view.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, so the rebind it schedules sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change can dirty
    // this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in the layout is bound to an expression, so a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
