/*
 * Binds an account action row, a FrameLayout holding one AppCompatButton. inflate creates it from
 * item_implicit_sso_account_action, and bind finds the button under the root, throwing with the
 * button's resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for an account action row: one button.
 */
public final class ItemImplicitSsoAccountActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  private ItemImplicitSsoAccountActionBinding(
      @NonNull FrameLayout rootView,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImplicitSsoAccountActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters still apply. The caller decides
    // through attachToParent whether the row joins the parent now.
    View root = inflater.inflate(R.layout.item_implicit_sso_account_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImplicitSsoAccountActionBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // There is only one lookup, so a failure always reports action_button. A root that is not a
    // FrameLayout fails the cast instead.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ItemImplicitSsoAccountActionBinding((FrameLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
