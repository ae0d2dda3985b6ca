/*
 * Builds the catch-up home binding from the layout's views. mapBindings fills a five-slot array,
 * and the private constructor passes slots 1 to 4 to the PagerBinding constructor while keeping
 * slot 0 as the root. The dirty-flag overrides carry no data, since the layout has no variables; a
 * rebind pass only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_catchup_home: the channel tabs and the pager of their pages.
 */
public class PagerBindingImpl extends PagerBinding {
  /**
   * Slot numbers follow the order of the ids here, not the order of the superclass constructor's
   * parameters.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_catchup_home_icon, 1);
    sViewsWithIds.put(R.id.fragment_catchup_home_tab_content, 2);
    sViewsWithIds.put(R.id.fragment_catchup_home_tab_layout, 3);
    sViewsWithIds.put(R.id.fragment_catchup_home_pager, 4);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The pager (slot 4) is passed before the tab layout (slot 3) to match the superclass
    // parameter order. Each cast throws ClassCastException if the layout's view is of another
    // type.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (LinearLayout) bindings[2],
        (ViewPager) bindings[4],
        (TabLayout) bindings[3]);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a rebind pass, whose executeBindings sets it back to 0.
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
