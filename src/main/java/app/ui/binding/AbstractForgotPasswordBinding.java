/*
 * Abstract data-binding holder for a form with a send button, text views, an image, a progress bar
 * and a close image; subclasses locate the views, and this constructor stores each one under a
 * shorter public name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractForgotPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView resendText;

  /**
   * Seven views arrive in a fixed parameter order that subclasses must match: the button, the
   * email text, the image, the progress bar, the close image, the title text and the resend text.
   */
  protected AbstractForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSend, AppCompatTextView fragmentForgotPasswordEmail,
      ImageView fragmentForgotPasswordImageview, ProgressBar fragmentForgotPasswordProgressBar,
      ImageView fragmentForgotPasswordSuccessClose,
      AppCompatTextView fragmentForgotPasswordTextview, AppCompatTextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = btnSend;
    this.emailText = fragmentForgotPasswordEmail;
    this.imageView = fragmentForgotPasswordImageview;
    this.progressBar = fragmentForgotPasswordProgressBar;
    this.closeButton = fragmentForgotPasswordSuccessClose;
    this.titleText = fragmentForgotPasswordTextview;
    this.resendText = tvResend;
  }
}
