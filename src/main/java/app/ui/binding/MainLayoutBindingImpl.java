/*
 * Binds the main activity layout, rooted in a FullScreenDrawer, for the data binding library. The
 * static table puts the eight named views in slots 1 to 8, mapBindings fills a nine-slot array
 * from the root, and the private constructor passes the views to the base class and keeps the
 * root. setVariable accepts nothing, so the dirty flags only track whether a rebind pass is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tv.cybedex.tucano.common.view.FullScreenDrawer;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for activity_main: the drawer around the main content, whose container hosts the
 * sections, with the player, loading and overlay layers.
 */
public class MainLayoutBindingImpl extends MainLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.main_root, 1);
    // This id comes from a different R class than the others, so the slot is keyed by that
    // library's resource id value.
    sViewsWithIds.put(co.belnetra.platform.R.id.container, 2);
    sViewsWithIds.put(R.id.main_layout_player, 3);
    sViewsWithIds.put(R.id.main_frame_overlay, 4);
    sViewsWithIds.put(R.id.main_image_left, 5);
    sViewsWithIds.put(R.id.main_image_right, 6);
    sViewsWithIds.put(R.id.main_frame_loading, 7);
    sViewsWithIds.put(R.id.main_progress, 8);
  }

  @NonNull
  private final FullScreenDrawer mRootLayout;

  private long mDirtyFlags = -1L;

  public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base-class argument order differs from slot order. The container in slot 2 is passed
    // first and the drawer root in slot 0 third, so each cast must follow the table.
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[2],
        (FrameLayout) bindings[4],
        (FullScreenDrawer) bindings[0],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (FrameLayout) bindings[7],
        (ProgressBar) bindings[8],
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[1]);
    this.mRootLayout = (FullScreenDrawer) bindings[0];
    // The root is both handed to the base class and kept here. Its plain tag is cleared once
    // mapping is done.
    this.mRootLayout.setTag(null);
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
