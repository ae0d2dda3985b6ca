/*
 * Binds the live channels layout with the data binding library. The constructor maps the root and
 * three named views into a four-slot array, keeps the toolbar and the two lists as public fields,
 * and schedules one rebind pass. setVariable accepts nothing, so the flags only track whether such
 * a pass is still pending.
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
import androidx.recyclerview.widget.RecyclerView;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_live_channels_list: the filter bar over the channel grid.
 */
public class LiveChannelsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final RecyclerView channelsGrid;

  /**
   * Slot 0 is taken by the root, so the three ids get slots 1 to 3 and mapBindings is asked for
   * four entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_live_channels_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_live_channels_filters, 2);
    sViewsWithIds.put(R.id.fragment_live_channels_grid, 3);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Read and written only inside blocks synchronized on the binding. A non-zero value means a pass
   * is pending.
   */
  private long mDirtyFlags = -1L;

  public LiveChannelsFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LiveChannelsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.filtersList = (RecyclerView) bindings[2];
    this.channelsGrid = (RecyclerView) bindings[3];
    this.mRootLayout = (LinearLayout) bindings[0];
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
      // Any non-zero value makes hasPendingBindings report work until executeBindings runs.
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
