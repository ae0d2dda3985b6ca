/*
 * Backs a ViewPager2 with one page per OfferItem, building each page's fragment from the item's
 * LibraryTab path. The item list is read on every createFragment, getItemCount and onPageSelected
 * call, and positions index it directly. onAttachedToRecyclerView stores the pager's context.
 * onPageSelected falls back on that context only while the FragmentManager holds no fragments,
 * then sets the selected tab's title as the toolbar subtitle.
 */
package app.library.tabs;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.asset.display.RentalsFragment;
import app.download.DownloadFragment;
import app.media.ActionBarHelper;
import offeroptions.OfferItem;
import records.RecordFragment;

/**
 * Pages of the library screen, one per offered tab: rentals and past rentals, downloads,
 * recordings.
 */
public class LibraryPagerAdapter extends FragmentStateAdapter {

    /**
     * Stored as passed and indexed by page position, so its order is the page order.
     */
    private final List<OfferItem> items;
    private final FragmentManager fragmentManager;
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private Context context;

    public LibraryPagerAdapter(List<OfferItem> items, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A null tab would make the switch throw NullPointerException.
        LibraryTab tab = items.get(position).getTab();
        switch (tab) {
            case DOWNLOADS:
                return DownloadFragment.Companion.newInstance(tab.getPath());
            case RECORDS:
                return RecordFragment.Companion.newInstance(tab.getPath());
            default:
                // Active and past rentals share one screen; the path tells which list it loads.
                return RentalsFragment.Companion.newInstance(tab.getPath());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps wrappers such as a themed context until a FragmentActivity is reached. A null or
        // non-wrapper context ends the loop and yields null.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    /**
     * Shows the selected tab's title as the toolbar subtitle of the activity whose fragments the
     * pages join (a page is selected before it is added).
     */
    public void onPageSelected(int position) {
        List<Fragment> added = fragmentManager.getFragments();
        // With no fragments added yet, for example on the first selection, the stored context is
        // used. If the adapter was never attached that context is null, which gives a null
        // activity, and no subtitle is set.
        FragmentActivity activity = added.isEmpty() ? findActivity(context) : added.get(0).getActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBarHelper.setSubtitle(activity, ((AppCompatActivity) activity).getSupportActionBar(), activity.getString(items.get(position).getTitleRes()));
        }
    }
}
