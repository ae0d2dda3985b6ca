/*
 * Wraps the inflated consent activity layout, whose root is a FrameLayout and which exposes no
 * child views. inflate without a parent builds a detached root. The three-argument inflate adds
 * the root to the parent itself when asked, and both overloads then go through bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the consent screen, whose container frame hosts the consent fragment.
 */
public final class ActivityGdprConsentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityGdprConsentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it by hand below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_gdpr_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprConsentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityGdprConsentBinding((FrameLayout) rootView);
  }
}
