/*
 * View-binding holder for the partial_login_sso_social layout. Both inflate overloads end in bind,
 * which looks up the button, list and title by id in that order and throws on the first one
 * absent, so every field of a returned holder is set. The one-argument inflate gives a root with
 * no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

public final class PartialLoginSsoSocialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout chooseSocialButton;

    @NonNull
    public final RecyclerView ssoSocialList;

    @NonNull
    public final AppCompatTextView ssoSocialTitle;

    private PartialLoginSsoSocialBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout chooseSocialButton, @NonNull RecyclerView ssoSocialList, @NonNull AppCompatTextView ssoSocialTitle) {
        this.rootView = rootView;
        this.chooseSocialButton = chooseSocialButton;
        this.ssoSocialList = ssoSocialList;
        this.ssoSocialTitle = ssoSocialTitle;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static PartialLoginSsoSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root for the caller to place.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static PartialLoginSsoSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, and the parent only
        // supplies layout params. When attachToParent is true, parent must be non-null for the
        // addView call below.
        View rootView = inflater.inflate(R.layout.partial_login_sso_social, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }


    @NonNull
    public static PartialLoginSsoSocialBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so the error names the first missing one. For
        // example, if btn_choose_social_credential and sso_social_rv exist but the title does not,
        // id ends at txt_v_sso_social_title.
        int id = R.id.btn_choose_social_credential;
        RelativeLayout chooseSocialButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.btn_choose_social_credential);
        if (chooseSocialButton != null) {
            id = R.id.sso_social_rv;
            RecyclerView ssoSocialList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sso_social_rv);
            if (ssoSocialList != null) {
                id = R.id.txt_v_sso_social_title;
                AppCompatTextView ssoSocialTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt_v_sso_social_title);
                if (ssoSocialTitle != null) {
                    // The root cast requires the layout's top view to be a ConstraintLayout; any
                    // other type throws ClassCastException.
                    return new PartialLoginSsoSocialBinding((ConstraintLayout) rootView, chooseSocialButton, ssoSocialList, ssoSocialTitle);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller ever holds a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
