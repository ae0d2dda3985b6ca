/*
 * Maps the root and toolbar of activity_recommendations into fields and keeps the minimal
 * pending-rebind state that data binding expects. With no variables or expressions, a rebind pass
 * only clears that state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for activity_recommendations: a toolbar over the container of the recommendation
 * list.
 */
public class ActivityRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.activity_recommendations_toolbar, 1);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to one, so a binding is
   * pending from creation until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityRecommendationsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at index 0 and the toolbar at index 1 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityRecommendationsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Tags the root with this binding once its own tag is cleared, so DataBindingUtil.getBinding
    // can find it from the view.
    setRootTag(root);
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
    // No observable field is registered (local field count 0), so nothing here ever marks the
    // binding dirty.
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
