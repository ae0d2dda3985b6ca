package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the forgot-password layout binding. All seven views are required and final, and the
 * constructor takes them in field order after the three ViewDataBinding arguments.
 */
public abstract class AbstractForgotPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatTextView fragmentForgotPasswordEmail;

  @NonNull
  public final ImageView fragmentForgotPasswordImageview;

  @NonNull
  public final ProgressBar fragmentForgotPasswordProgressBar;

  @NonNull
  public final ImageView fragmentForgotPasswordSuccessClose;

  @NonNull
  public final AppCompatTextView fragmentForgotPasswordTextview;

  @NonNull
  public final AppCompatTextView tvResend;

  /**
   * _localFieldCount goes straight to ViewDataBinding. ForgotPasswordBinding passes 0, so it
   * observes no fields.
   */
  protected AbstractForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSend, AppCompatTextView fragmentForgotPasswordEmail,
      ImageView fragmentForgotPasswordImageview, ProgressBar fragmentForgotPasswordProgressBar,
      ImageView fragmentForgotPasswordSuccessClose,
      AppCompatTextView fragmentForgotPasswordTextview, AppCompatTextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.fragmentForgotPasswordEmail = fragmentForgotPasswordEmail;
    this.fragmentForgotPasswordImageview = fragmentForgotPasswordImageview;
    this.fragmentForgotPasswordProgressBar = fragmentForgotPasswordProgressBar;
    this.fragmentForgotPasswordSuccessClose = fragmentForgotPasswordSuccessClose;
    this.fragmentForgotPasswordTextview = fragmentForgotPasswordTextview;
    this.tvResend = tvResend;
  }
}
