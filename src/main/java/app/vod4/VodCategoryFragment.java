/*
 * A detail page for a category rather than a single asset. It reuses AssetDetailFragment's
 * arguments and adds the category under BUNDLE_ITEM. Both click paths read that category back, do
 * nothing if it is missing, show the video player and open VodDetailsActivity with a Segment built
 * from it. The category id fills both id slots of the Segment.
 */
package app.vod4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.vod.VodItem;
import playback.Segment;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import app.util.LocaleHelper;

public class VodCategoryFragment extends AssetDetailFragment {

    public static Fragment createCategoryFragment(VodItem category, int position, int width, int height, int placeHolderId) {
        Fragment fragment = new VodCategoryFragment();
        Bundle args = AssetDetailFragment.createArguments(category, position, width, height, placeHolderId, LocaleHelper.getSavedLanguage(TucanoApplication.getInstance()));
        // The cast throws ClassCastException when the item is not a BasicCategory.
        args.putParcelable("BUNDLE_ITEM", (BasicCategory) category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void openItemDetails() {
        BasicCategory category = null;
        if( getArguments() != null ) {
            category = getArguments().getParcelable("BUNDLE_ITEM");
        }

        if( category == null ) {
            return;
        }

        this.showVideoPlayer();
        Segment seg = new Segment(category.getId(), category.getId(), category.getName());
        seg.setNote(category.getSynopsis());
        // Only the first entry of the category's ad list becomes the segment token, and only when
        // the list is non-empty.
        if( category.getAdFlies() != null && category.getAdFlies().size() > 0 ) {
            seg.setToken((String) category.getAdFlies().get(0));
        }
        VodDetailsActivity.Companion.start(getActivity(), seg);
    }

    @Override
    protected void onPlayClicked() {
        BasicCategory category = null;
        if( getArguments() != null ) {
            category = getArguments().getParcelable("BUNDLE_ITEM");
        }
        if( category == null ) {
            return;
        }
        // Unlike openItemDetails, the segment gets no synopsis note or token.
        this.showVideoPlayer();
        Segment seg = new Segment(category.getId(), category.getId(), category.getName());
        VodDetailsActivity.Companion.start(getActivity(), seg);
    }
}
