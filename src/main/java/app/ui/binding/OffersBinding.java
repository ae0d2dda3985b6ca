/*
 * Binds fragment_offers through ViewDataBinding. The public constructor collects the layout's
 * views into an array using the index table, and the private one turns each slot into a public
 * field. The remaining overrides keep a dirty-flag word that a rebind pass clears. With no
 * variables and no observed fields, only invalidateAll sets the flag after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_offers: the subscription offers, their empty state and the continue
 * button.
 */
public class OffersBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final ChannelHeaderBinding emptyView;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root, so
   * the four ids take slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_offers_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_offers_recyclerview, 2);
    sViewsWithIds.put(R.id.no_offers_view, 3);
    sViewsWithIds.put(R.id.fragment_offers_continue_button, 4);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows it to 0x1; executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public OffersBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is the root slot plus the four mapped ids; an id absent from the layout leaves its
    // slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private OffersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.offersList = (RecyclerView) bindings[2];
    // Slot 3 is an included layout, so it is wrapped in its own binding object rather than kept as
    // a raw view.
    this.emptyView = ChannelHeaderBinding.bind((View) bindings[3]);
    this.continueButton = (AppCompatButton) bindings[4];
    this.mRootLayout = (RelativeLayout) bindings[0];
    // The root's layout tag has already served mapBindings and is cleared; setRootTag then
    // attaches this binding to the root view so it can be found from the view.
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
    // No field is observed, since zero was passed as the local field count, so no change ever
    // needs a rebind.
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
