/*
 * Binds the delete-account row by nesting a second binding. bind finds the included button layout
 * under the root and hands it to LayoutActionButtonBinding.bind, so the row's button is reached
 * through buttonLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the delete-account row, whose button sits in an included button layout.
 */
public final class ItemImplicitSsoDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included layout, not a view; its button field holds the actual
   * button.
   */
  @NonNull
  public final LayoutActionButtonBinding buttonLayout;

  private ItemImplicitSsoDeleteAccountBinding(
      @NonNull FrameLayout rootView,
      @NonNull LayoutActionButtonBinding buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImplicitSsoDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens just when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_implicit_sso_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImplicitSsoDeleteAccountBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookup. If button_layout exists but has no button inside, the
      // exception thrown there names button rather than button_layout, and an included root that
      // is not a FrameLayout fails its cast.
      LayoutActionButtonBinding binding_buttonLayout = LayoutActionButtonBinding.bind(buttonLayout);

      return new ItemImplicitSsoDeleteAccountBinding((FrameLayout) rootView, binding_buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
