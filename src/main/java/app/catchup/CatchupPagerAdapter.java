/*
 * Supplies the catch-up home pager with one CatchupHomeSubFragment per AssetItem held by
 * PosterPagerAdapter.
 */
package app.catchup;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.base.PosterPagerAdapter;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;

public class CatchupPagerAdapter extends PosterPagerAdapter<AssetItem> {
    public CatchupPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new sub-fragment is built for each requested position, which must fall within
        // getItems().
        return CatchupHomeSubFragment.newInstance(getItems().get(position));
    }
}
