/*
 * Concrete data binding for a layout with one list under a linear-layout root and no variables.
 * The public constructor has the library collect views into a two-slot array, hands slot 1 to the
 * parent as the list and keeps slot 0 as the root. Binding then only clears the dirty flags, since
 * nothing in the layout depends on data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpgChannelBinding extends AbstractEpgBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Every bit is set until the constructor's call to invalidateAll() replaces the flags with 0x1.
   */
  private long dirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the list id to slot 1 of the array from mapBindings; slot 0 is read as the root layout.
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.rv_one_channel_epgs, 1);
  }

  public EpgChannelBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EpgChannelBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    super(dataBindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the library used while locating views; setRootTag() then records this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the lock so hasPendingBindings() turns false; no view is
    // updated.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
