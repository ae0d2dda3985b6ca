/*
 * Binds the password-reset layout: a close image, the email field with its wrapping input layout,
 * and the send button, which an id table places in slots 1 to 4. The view model is the one
 * variable. It is kept in a @Bindable field, but no expression reads it, so binding passes only
 * clear the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;
import ui.auth.ForgotPasswordViewModel;

/**
 * Binding for fragment_forgot_password: the email field and the send button.
 */
public class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final AppCompatButton sendButton;

  /**
   * Written only through setViewModel. Setting it changes no flag and schedules no pass.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_forgot_password_close, 1);
    sViewsWithIds.put(R.id.fragment_forgot_password_email_layout, 2);
    sViewsWithIds.put(R.id.fragment_forgot_password_email_edittext, 3);
    sViewsWithIds.put(R.id.btn_send, 4);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public FragmentForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the four views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.closeButton = (ImageView) bindings[1];
    this.emailLayout = (TextInputLayout) bindings[2];
    this.emailText = (TextInputEditText) bindings[3];
    this.sendButton = (AppCompatButton) bindings[4];
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
    // No expression of the layout reads the view model, so storing it schedules no rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the viewModel id. A value of another type throws ClassCastException,
    // and null is stored as it is.
    if (BR.viewModel == variableId) {
      setViewModel((ForgotPasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for the whole layout. The variable has no bit of its own here, because
      // setViewModel never touches the flags.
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
    // No observable fields are tracked, so field changes never request a rebind.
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
