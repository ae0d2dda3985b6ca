/*
 * Supplies one EpgPageFragment per PageParams entry to a ViewPager, keeping fragment state through
 * FragmentStatePagerAdapter.
 */
package live.epg;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageAdapter extends FragmentStatePagerAdapter {

    private List<PageParams> pages = new ArrayList<>();

    public PageAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(final int page) {
        return EpgPageFragment.newInstance(this.pages.get(page));
    }

    @Override
    public int getItemPosition(final Object object) {
        // Returning POSITION_NONE for every object makes the pager drop and rebuild all pages on
        // each notifyDataSetChanged, so new PageParams always reach new fragments.
        return POSITION_NONE;
    }

    public void setPages(final List<PageParams> pages) {
        // Keeps the list reference passed in, so the caller must not change it afterwards without
        // calling setPages again.
        this.pages = pages;
        notifyDataSetChanged();
    }
}
