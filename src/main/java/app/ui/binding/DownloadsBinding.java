/*
 * Finds the downloads screen's views by id and holds them in final fields. inflate creates
 * fragment_downloads, attaches it when asked, then calls bind. bind searches the root's
 * descendants for each required id in turn and throws a NullPointerException naming the first one
 * missing. The header view is wrapped through ChannelHeaderBinding.bind rather than stored as a
 * raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

public final class DownloadsBinding implements ViewBinding {

    public final ChannelHeaderBinding noDownloadsView;

    public final ProgressBar progressBar;

    public final RecyclerView downloadsList;

    private final ConstraintLayout root;

    private DownloadsBinding(ConstraintLayout root,
            ChannelHeaderBinding noDownloadsView,
            ProgressBar progressBar,
            RecyclerView downloadsList) {
        this.root = root;
        this.noDownloadsView = noDownloadsView;
        this.progressBar = progressBar;
        this.downloadsList = downloadsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DownloadsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root itself.
        // Attaching is then done by hand, which requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadsBinding bind(View view) {

        // findChildViewById looks only among the root's descendants, not at the root itself.
        View noDownloadsView = ViewBindings.findChildViewById(view, R.id.no_downloads_view);
        if (noDownloadsView == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // says which view is missing.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.no_downloads_view));
        }
        ChannelHeaderBinding noDownloadsViewBinding = ChannelHeaderBinding.bind(noDownloadsView);

        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarTop);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progressBarTop));
        }

        RecyclerView downloadsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_v_downloads);
        if (downloadsList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_v_downloads));
        }

        // The cast requires the bound view to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new DownloadsBinding((ConstraintLayout) view, noDownloadsViewBinding, progressBar, downloadsList);
    }
}
