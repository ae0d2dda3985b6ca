/*
 * Wraps the login form's six views after bind has found them by id under a LinearLayout root. Both
 * inflate overloads end in bind: the short one inflates with no parent, while the long one
 * inflates detached and adds to the parent only when attachToParent is true. bind checks the views
 * in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * carries that view's resource name. Callers therefore get either a complete binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the credential form of the login screen.
 */
public final class ViewLoginCredentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputEditText loginInput;

  @NonNull
  public final TextInputLayout loginLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  private ViewLoginCredentialBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView forgotPasswordText,
      @NonNull AppCompatButton loginButton,
      @NonNull TextInputEditText loginInput,
      @NonNull TextInputLayout loginLayout,
      @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.loginInput = loginInput;
    this.loginLayout = loginLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login_credential, parent, false);
    // Adding after inflation keeps the parent's layout params on the root; a null parent with
    // attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginCredentialBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // Lookup order: forgot-password text, login button, login edit text, login layout, password
    // edit text, password layout. id always holds the latest id tried, so a break reports that
    // one.
    missingId: {
      id = R.id.tv_forget_password;
      AppCompatTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so the edit text is found even though
      // it sits inside its TextInputLayout.
      id = R.id.et_login;
      TextInputEditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.til_login;
      TextInputLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewLoginCredentialBinding((LinearLayout) rootView,
          forgotPasswordText,
          loginButton,
          loginInput,
          loginLayout,
          passwordInput,
          passwordLayout);
    }
    // For example, with til_password missing, the first five lookups succeed, id ends as
    // R.id.til_password and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
