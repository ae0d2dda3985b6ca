/*
 * Binds the account screen layout for the data binding library. The static table gives each named
 * view a slot, the public constructor has mapBindings fill a ten-slot array from the inflated
 * root, and the private constructor hands the typed views to the base class. The only variable it
 * stores is the account actions view model, and rebind passes only clear a dirty-flag word guarded
 * by the binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import account.actions.viewmodel.AccountActionsViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_implicit_sso_my_account: the account header over the list of account
 * actions.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * the nine ids take slots 1 to 9 and the array needs ten entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.account_background_image, 1);
    sViewsWithIds.put(R.id.account_overlay, 2);
    sViewsWithIds.put(R.id.top_guideline, 3);
    sViewsWithIds.put(R.id.bottom_guideline, 4);
    sViewsWithIds.put(R.id.end_guideline, 5);
    sViewsWithIds.put(R.id.account_toolbar, 6);
    sViewsWithIds.put(R.id.account_title_text, 7);
    sViewsWithIds.put(R.id.account_subtitle_text, 8);
    sViewsWithIds.put(R.id.account_recyclerview, 9);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * Starts with every bit set, so a new binding reports pending work. invalidateAll then narrows
   * it to one bit, and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order. For example,
    // bottom_guideline sits in slot 4 but is passed first, so any change to the table must be
    // matched here.
    super(bindingComponent, root, 0,
        (Guideline) bindings[4],
        (ImageView) bindings[1],
        (Toolbar) bindings[6],
        (Guideline) bindings[3],
        (View) bindings[2],
        (RecyclerView) bindings[9],
        (Guideline) bindings[5],
        (TextView) bindings[8],
        (TextView) bindings[7]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable AccountActionsViewModel viewModel) {
    // No expression of the layout reads the view model, so storing it schedules no rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the view model id is accepted. Any other id returns false so the caller can tell the
    // layout has no such variable, and a value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((AccountActionsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // The base was given zero observed fields, so no change ever marks this binding dirty.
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
