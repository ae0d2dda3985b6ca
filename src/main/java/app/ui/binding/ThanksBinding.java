/*
 * Binds fragment_thanks through ViewDataBinding. mapBindings collects four slots, and the private
 * constructor stores the second-line text, subscription layout and continue button as public
 * fields. The root is kept privately with its tag cleared. With no variables or observed fields,
 * the binding only tracks a dirty flag that invalidateAll sets to 0x1 and executeBindings resets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_thanks: the closing page of the sign-up.
 */
public class ThanksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView secondLineText;

  @NonNull
  public final LinearLayout subscriptionView;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Slots 1 to 3, in the order the constructor reads them; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.thanks_second_line, 1);
    sViewsWithIds.put(R.id.thanks_subscription_layout, 2);
    sViewsWithIds.put(R.id.thanks_continue_button, 3);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public ThanksBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ThanksBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.secondLineText = (AppCompatTextView) bindings[1];
    this.subscriptionView = (LinearLayout) bindings[2];
    this.continueButton = (AppCompatButton) bindings[3];
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Scheduled last, after every field has been set.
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
    // Returns false since no field is observed, so nothing rebinds on a change.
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
