package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

/**
 * Base binding for the login screen: the container the login methods are added to, the language
 * selector, the discover bar, and the network check block with its retry and cancel buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final IncludedButtonBarBinding discoverSection;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatTextView networkWarningText;

  @NonNull
  public final LinearLayout languageSelector;

  @NonNull
  public final AppCompatImageView loginLogo;

  /**
   * The progress block shown while the configuration loads without a network check.
   */
  @NonNull
  public final ProgressBlockBinding networkCheckDisabled;

  /**
   * The progress block shown while the network is checked.
   */
  @NonNull
  public final ProgressBlockBinding networkCheckEnabled;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginContainer, AppCompatButton cancelButton,
      IncludedButtonBarBinding discoverSection, AppCompatButton retryButton,
      AppCompatTextView networkWarningText, LinearLayout languageSelector,
      AppCompatImageView loginLogo, ProgressBlockBinding networkCheckDisabled,
      ProgressBlockBinding networkCheckEnabled, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContainer = loginContainer;
    this.cancelButton = cancelButton;
    this.discoverSection = discoverSection;
    this.retryButton = retryButton;
    this.networkWarningText = networkWarningText;
    this.languageSelector = languageSelector;
    this.loginLogo = loginLogo;
    this.networkCheckDisabled = networkCheckDisabled;
    this.networkCheckEnabled = networkCheckEnabled;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
