/*
 * Inflates fragment_sso_list_dialog and collects its close button, list and title into final
 * fields, with the ConstraintLayout root exposed both as root and as container. bind checks each
 * required id among the root's descendants, in order, and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

public final class SsoListDialogBinding implements ViewBinding {

    public final AppCompatImageView closeButton;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    private final ConstraintLayout root;

    private SsoListDialogBinding(ConstraintLayout root,
            AppCompatImageView closeButton,
            ConstraintLayout container,
            RecyclerView recyclerView,
            AppCompatTextView titleView) {
        this.root = root;
        this.closeButton = closeButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SsoListDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. It is then
        // added to parent by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sso_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SsoListDialogBinding bind(View view) {

        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_close));
        }

        // The root is cast and used as the container without an id lookup, so no missing-view
        // check applies to it.
        ConstraintLayout container = (ConstraintLayout) view;

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_view));
        }

        // The title id comes from a different R class than the other ids, so the layout must use
        // that id for this view to be found.
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, co.belnetra.platform.R.id.title);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(co.belnetra.platform.R.id.title));
        }

        // view is cast again for root, making root and container the same instance.
        return new SsoListDialogBinding((ConstraintLayout) view, closeButton, container, recyclerView, titleView);
    }
}
