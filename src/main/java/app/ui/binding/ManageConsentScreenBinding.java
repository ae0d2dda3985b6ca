/*
 * View binding for a constraint-layout screen with a toolbar, a list, a text view and two
 * guidelines. Both inflate() overloads end in bind(), and the one-argument form passes no parent
 * and no attachment. bind() finds each child by id in a fixed order. It either returns a binding
 * of all five views or throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import tv.norvalix.beemix.selecta.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManageConsentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Found under the id recycler_v_partner_list, which differs from the field name.
   */
  @NonNull
  public final RecyclerView recyclerPartnerList;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Found under the id textView3.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private ManageConsentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView recyclerPartnerList,
      @NonNull Guideline startGuideline, @NonNull TextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.recyclerPartnerList = recyclerPartnerList;
    this.startGuideline = startGuideline;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageConsentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached, and the caller must add it to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment happens at most once, through addView below; a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_manage_consent_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageConsentScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding the missing view's id, so reaching the
    // code after this block means a view was absent.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.recycler_v_partner_list;
      RecyclerView recyclerPartnerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPartnerList == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ManageConsentScreenBinding((ConstraintLayout) rootView, endGuideline,
          recyclerPartnerList, startGuideline, textView, toolbar);
    }
    // Produces the full resource name for the message; for example, a missing toolbar reports the
    // name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
