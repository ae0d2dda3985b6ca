/*
 * Wraps an already-inflated season selector view. bind casts the root to RelativeLayout, then
 * finds the close button, episode list and season spinner among its descendants. It fails fast
 * with a NullPointerException naming the first id it cannot find. Only bind is offered, so callers
 * must supply a view they inflated themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

public final class SeasonSelectorBinding implements ViewBinding {

    /**
     * This is the same object as root, because bind passes the root view for both.
     */
    public final RelativeLayout container;

    public final AppCompatImageView closeButton;

    public final RecyclerView episodeList;

    public final Spinner seasonSelector;

    private final RelativeLayout root;

    private SeasonSelectorBinding(RelativeLayout root,
            RelativeLayout container,
            AppCompatImageView closeButton,
            RecyclerView episodeList,
            Spinner seasonSelector) {
        this.root = root;
        this.container = container;
        this.closeButton = closeButton;
        this.episodeList = episodeList;
        this.seasonSelector = seasonSelector;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SeasonSelectorBinding bind(View view) {
        // The cast comes first, so a view that is not a RelativeLayout fails with
        // ClassCastException before any id lookup.
        RelativeLayout root = (RelativeLayout) view;

        // Each lookup searches only the root's descendants. The checks run in field order, so a
        // layout missing several views reports the close button first.
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.layout_selected_season_close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_selected_season_close));
        }

        RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.layout_selected_season_episode);
        if (episodeList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_selected_season_episode));
        }

        Spinner seasonSelector = (Spinner) ViewBindings.findChildViewById(view, R.id.season_selector);
        if (seasonSelector == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.season_selector));
        }

        // root is passed twice, filling both root and container.
        return new SeasonSelectorBinding(root, root, closeButton, episodeList, seasonSelector);
    }
}
