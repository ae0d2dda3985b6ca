/*
 * Supplies pager pages for the main video-on-demand content, choosing a fragment class from each
 * item's type. The page height is fixed in the constructor from the display mode. getItem picks
 * the placeholder image before creating each page, so every factory call sees the current mode.
 */
package app.vod4;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.media.ArtworkType;
import app.media.ScreenUtils;
import app.vod.VodItem;

import logging.Logger;

import app.ui.base.PosterPagerAdapter;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.vod.dorbero.main.VodMainContentItem;

public class VodPagerAdapter extends PosterPagerAdapter<VodMainContentItem> {

    public VodPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
        // this.width is read after super(context, fm) has run. COVER mode gives a 16:9 height, for
        // example 1080 for a width of 1920. Other modes use the screen height divided by 1.5 and
        // truncated, for example 1920 gives 1280.
        this.height = ArtworkType.fromValue(TucanoApplication.getInstance().getConfig().getOptions().getDisplayMode().intValue()) == ArtworkType.COVER ? this.width * 9 / 16 : (int) (ScreenUtils.getScreenHeight(context) / 1.5);
    }

    private Fragment createDetailFragment(VodMainContentItem vod) {
        return VodCategoryFragment.createCategoryFragment(vod.getItem(), vod.getContainerId(), getWidth(), getHeight(), this.getPlaceholder());
    }

    @Override
    public Fragment getItem(int position) {
        this.placeholder = ArtworkType.fromValue(TucanoApplication.getInstance().getConfig().getOptions().getDisplayMode().intValue()) == ArtworkType.COVER ?
                R.mipmap.placeholder_thumbnail : R.mipmap.placeholder_poster;
        VodMainContentItem item = z_getItem(position);
        int type = item.getItem().getType();
        // Type 0 gives an asset page and type 1 a category page. Type 2 gives a category page for
        // a series and a VodAssetFragment otherwise.
        switch (type) {
            case 0:
                return AssetDetailFragment.newInstance(item.getItem(), item.getContainerId(), getWidth(), getHeight(), getPlaceholder(), castStateListener);
            case 1:
                return createDetailFragment(item);
            case 2:
                VodItem vod = item.getItem();
                if (vod.isSerie()) {
                    return createDetailFragment(item);
                }
                return VodAssetFragment.Companion.newInstance(vod, item.getContainerId(), getWidth(), getHeight(), getPlaceholder());
        }
        // Any other type is logged and shown as an empty Fragment, so the pager still gets a page.
        Logger.warning(String.format("VODFragmentPager type not define - %d", Integer.valueOf(type)));
        return new Fragment();
    }

    private VodMainContentItem z_getItem(int position) {
        return getItems().get(position);
    }
}
