/*
 * View-binding holder for the fragment_vod_continue_watching layout. inflate inflates the layout
 * detached, attaches it on request, and then calls bind. bind looks up each required child by id
 * and throws if any is absent, so a returned holder has all its views. The empty-state child is
 * wrapped by ChannelHeaderBinding.bind, so it is exposed as a nested binding rather than a raw
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

public final class FragmentVodContinueWatchingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView continueWatchingList;

    @NonNull
    public final ChannelHeaderBinding noContinueWatchingBinding;

    @NonNull
    public final Toolbar toolbar;

    private FragmentVodContinueWatchingBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar, @NonNull ChannelHeaderBinding noContinueWatchingBinding, @NonNull RecyclerView continueWatchingList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.noContinueWatchingBinding = noContinueWatchingBinding;
        this.continueWatchingList = continueWatchingList;
    }


    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static FragmentVodContinueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, which
        // is what bind needs. When attachToParent is true, parent must be non-null.
        View rootView = inflater.inflate(R.layout.fragment_vod_continue_watching, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }


    @NonNull
    public static FragmentVodContinueWatchingBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the exception reports the first one missing. For
        // example, if the toolbar is found but no_continue_watching_view is absent, id is still
        // that view's id when the checks fall through.
        int id = R.id.fragment_vod_continue_watching_toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.fragment_vod_continue_watching_toolbar);
        if (toolbar != null) {
            id = R.id.no_continue_watching_view;
            View noContinueWatchingView = ViewBindings.findChildViewById(rootView, R.id.no_continue_watching_view);
            if (noContinueWatchingView != null) {
                ChannelHeaderBinding noContinueWatchingBinding = ChannelHeaderBinding.bind(noContinueWatchingView);
                RecyclerView continueWatchingList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.vod_continue_watching_list);
                if (continueWatchingList != null) {
                    // The root cast requires the layout's top view to be a RelativeLayout; any
                    // other type throws ClassCastException.
                    return new FragmentVodContinueWatchingBinding((RelativeLayout) rootView, toolbar, noContinueWatchingBinding, continueWatchingList);
                }
                // Set only after the list lookup fails, which still leaves id naming the list when
                // the exception is thrown.
                id = R.id.vod_continue_watching_list;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
