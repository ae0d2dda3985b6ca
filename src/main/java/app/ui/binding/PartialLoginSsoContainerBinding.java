/*
 * View-binding holder for the partial_login_sso_container layout. Both inflate overloads end in
 * bind, which looks up four required children by id in a fixed order and throws on the first one
 * absent, so a returned holder always has every view. The one-argument inflate yields a detached
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

public final class PartialLoginSsoContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout chooseOperatorButton;

    @NonNull
    public final LinearLayout ssoListContainer;

    @NonNull
    public final RecyclerView ssoGrid;

    @NonNull
    public final AppCompatTextView titleText;

    private PartialLoginSsoContainerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull RelativeLayout chooseOperatorButton, @NonNull LinearLayout ssoListContainer, @NonNull RecyclerView ssoGrid) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.chooseOperatorButton = chooseOperatorButton;
        this.ssoListContainer = ssoListContainer;
        this.ssoGrid = ssoGrid;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static PartialLoginSsoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false gives a detached root, which the caller
        // must add to a hierarchy itself.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static PartialLoginSsoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root. The parent still supplies
        // layout params, and attaching is done by hand below.
        View rootView = inflater.inflate(R.layout.partial_login_sso_container, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }


    @NonNull
    public static PartialLoginSsoContainerBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup, so the error names the first missing view. For
        // example, if the title and button exist but the list container does not, id is
        // partial_login_sso_list_container when the nested checks fall through.
        int id = R.id.appCompatTextView2;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.appCompatTextView2);
        if (titleText != null) {
            id = R.id.btn_choose_operator;
            RelativeLayout chooseOperatorButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.btn_choose_operator);
            if (chooseOperatorButton != null) {
                id = R.id.partial_login_sso_list_container;
                LinearLayout ssoListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.partial_login_sso_list_container);
                if (ssoListContainer != null) {
                    id = R.id.sso_grid;
                    RecyclerView ssoGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sso_grid);
                    if (ssoGrid != null) {
                        // The root cast requires the layout's top view to be a ConstraintLayout;
                        // any other type throws ClassCastException.
                        return new PartialLoginSsoContainerBinding((ConstraintLayout) rootView, titleText, chooseOperatorButton, ssoListContainer, ssoGrid);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Reports the missing view by resource name instead of returning a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
