/*
 * Wraps the inflated consent layout so callers reach its root and its four required child views as
 * fields instead of looking them up. inflate builds the layout and passes its root to bind. bind
 * finds each view by id and either returns a complete binding or throws, so a binding never holds
 * a view that was not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the consent page: accept and refuse buttons and the language picker row.
 */
public final class GdprConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final Group languageGroup;

  @NonNull
  public final AppCompatTextView languageText;

  @NonNull
  public final AppCompatButton refuseButton;

  private GdprConsentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptButton,
      @NonNull Group languageGroup,
      @NonNull AppCompatTextView languageText,
      @NonNull AppCompatButton refuseButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.languageGroup = languageGroup;
    this.languageText = languageText;
    this.refuseButton = refuseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when it will be attached. With true
    // the inflater would return the parent instead of the new root, and bind needs the root, so
    // the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.fragment_gdpr_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprConsentBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found. The lookups stop at that first miss.
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.language_group;
      Group languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.language_text;
      AppCompatTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      // This is reached only when all four views were found. The cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new GdprConsentBinding((ConstraintLayout) rootView,
          acceptButton,
          languageGroup,
          languageText,
          refuseButton);
    }
    // getResourceName gives the full package, type and entry name of the id that broke out of the
    // block, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
