/*
 * Binds the my-subscriptions layout. A static id table tells mapBindings which slot each view
 * lands in, the constructor hands those views to the superclass, and a dirty-flag word records
 * whether a binding pass is pending. The view model is the one variable accepted, but no
 * expression reads it, so a pass only clears the flags.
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
import androidx.recyclerview.widget.RecyclerView;

import app.subscriptions.MySubscriptionsViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_my_subscriptions: the subscriptions list, its empty state and the
 * store button.
 */
public class ButtonToolbarListBindingImpl extends ButtonToolbarListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_my_subscriptions_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_my_subscriptions_recyclerview, 2);
    sViewsWithIds.put(R.id.fragment_my_subscriptions_empty_view, 3);
    sViewsWithIds.put(R.id.fragment_my_subscriptions_button, 4);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public ButtonToolbarListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four table entries at 1 to 4. The count must stay one
    // above the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ButtonToolbarListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views in its own order, button first, so the slots are passed as 4,
    // 1, 2, 3 rather than in sequence.
    super(bindingComponent, root, 0,
        (AppCompatButton) bindings[4],
        (Toolbar) bindings[1],
        (RecyclerView) bindings[2],
        (View) bindings[3]);
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass is scheduled. From construction until that pass
    // runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MySubscriptionsViewModel viewModel) {
    // No expression of the layout reads the view model, so storing it schedules no rebind.
    this.viewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted and any other id returns false. A value of another type
    // fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MySubscriptionsViewModel) variable);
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
