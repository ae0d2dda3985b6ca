/*
 * Pager adapter for the home screen that turns each HomeMainContentItem into a
 * HomeContentSubFragment. getItem takes the item at the given position from the base adapter's
 * list. It passes that item's content and id to the fragment factory, together with the adapter's
 * shared height, width, placeholder and cast state listener.
 */
package content;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.base.PosterPagerAdapter;

import tv.cybedex.tucano.feature.home.main.HomeMainContentItem;

public class HomeMainAdapter extends PosterPagerAdapter<HomeMainContentItem> {

    public HomeMainAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        HomeMainContentItem homeMainContentItem = getItems().get(position);
        return HomeContentSubFragment.Companion.createFragment(getContext(),
                homeMainContentItem.getContent(),
                homeMainContentItem.getItemId(),
                getHeight(),
                getWidth(),
                getPlaceholder(),
                castStateListener);
    }
}
