/*
 * Concrete data binding for a layout whose seven views are stored by AbstractForgotPasswordBinding
 * and which declares no variables. The public constructor has the library collect views into an
 * eight-slot array, using the id-to-slot table built in the static block. It passes slots 1 to 7
 * to the parent in its parameter order and keeps slot 0 as the root. invalidateAll() and
 * executeBindings() only set and clear the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForgotPasswordBinding extends AbstractForgotPasswordBinding {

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
    // Slot numbers here decide which view reaches which parent field in the private constructor,
    // so changing one means changing the matching cast below; for example, btn_send goes to slot
    // 6, which is passed first as the send button.
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_forgot_password_email, 4);
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_forgot_password_imageview, 2);
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_forgot_password_progress_bar,
        3);
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_forgot_password_success_close, 1
    );
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_forgot_password_textview, 5);
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.btn_send, 6);
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.tv_resend, 7);

  }

  public ForgotPasswordBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    // The count must cover slot 7, the highest index in the table, plus slot 0 for the root.
    this(dataBindingComponent, root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ForgotPasswordBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    super(dataBindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the lookup tag on the root layout; setRootTag() then links this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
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
    // Schedules executeBindings(), which will find flag 0x1 set and simply clear it.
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
