/*
 * Holds the views of the emailed-code layout, found once at construction, and copies the view
 * model's email into the description. Bit 0x2 of the dirty flags stands for the view model
 * variable and bit 0x1 for a change of the observed email. setViewModel or a change notice sets
 * its bit and requests a rebind. executeBindings then clears both bits, re-registers the email
 * observable and copies its value.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.AccountValidationViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_validation: six one-character boxes for the emailed code, and the
 * submit and resend buttons.
 */
public class FragmentValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText code1;

  @NonNull
  public final AppCompatEditText code2;

  @NonNull
  public final AppCompatEditText code3;

  @NonNull
  public final AppCompatEditText code4;

  @NonNull
  public final AppCompatEditText code5;

  @NonNull
  public final AppCompatEditText code6;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final TextView description;

  @Bindable
  protected AccountValidationViewModel mViewModel;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.validation_code_1, 1);
    sViewsWithIds.put(R.id.validation_code_2, 2);
    sViewsWithIds.put(R.id.validation_code_3, 3);
    sViewsWithIds.put(R.id.validation_code_4, 4);
    sViewsWithIds.put(R.id.validation_code_5, 5);
    sViewsWithIds.put(R.id.validation_code_6, 6);
    sViewsWithIds.put(R.id.validation_submit_button, 7);
    sViewsWithIds.put(R.id.validation_resend_button, 8);
    sViewsWithIds.put(R.id.validation_description, 9);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public FragmentValidationBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: slot 0 is the root layout, and slots 1 to 9 hold the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentValidationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable field slot, slot 0, which executeBindings fills with the email observable.
    super(bindingComponent, root, 1);
    this.code1 = (AppCompatEditText) bindings[1];
    this.code2 = (AppCompatEditText) bindings[2];
    this.code3 = (AppCompatEditText) bindings[3];
    this.code4 = (AppCompatEditText) bindings[4];
    this.code5 = (AppCompatEditText) bindings[5];
    this.code6 = (AppCompatEditText) bindings[6];
    this.submitButton = (AppCompatButton) bindings[7];
    this.resendButton = (AppCompatButton) bindings[8];
    this.description = (TextView) bindings[9];
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass after construction fills in the description, but only once a
    // view model is present.
    invalidateAll();
  }

  public void setViewModel(@Nullable AccountValidationViewModel viewModel) {
    // The description shows the view model's email text.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public AccountValidationViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AccountValidationViewModel) variable);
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
    // Any notice from the registered email observable sets bit 0x1. Returning true makes the
    // library schedule a rebind, which rereads the email.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared before the views are updated, so a change that arrives during the
    // update sets a bit again and keeps a further pass pending.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    if (mViewModel != null) {
      // Registering slot 0 again on each pass moves the listener to the email observable of the
      // current view model, so a replaced view model stops updating the text.
      updateRegistration(0, mViewModel.getEmail());
      description.setText(mViewModel.getEmail().get());
    }
  }
}
