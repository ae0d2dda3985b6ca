/*
 * Inflates or wraps the login sign-up layout and looks up its one required child, the sign-up
 * button. Both inflate overloads end in bind. It returns a binding that holds the LinearLayout
 * root and the button, or throws when the button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the sign-up offer of the login screen.
 */
public final class ViewLoginSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton signUpButton;

  private ViewLoginSignUpBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatButton signUpButton) {
    this.rootView = rootView;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginSignUpBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // Leaving this block by break is the only way to reach the error below; a found button returns
    // from inside it.
    missingId: {
      id = R.id.btn_login_sign_up;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ViewLoginSignUpBinding((LinearLayout) rootView, signUpButton);
    }
    // The id is turned into its resource name so the message names the missing view rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
