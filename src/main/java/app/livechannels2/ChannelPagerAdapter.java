package app.livechannels2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.livetv.epg.PlayerFragment;
import logging.Logger;
import app.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One weak slot per channel, index-aligned with channels. A cleared slot makes getItem() build a new
     * fragment.
     */
    private ArrayList<WeakReference<PlayerFragment>> fragmentRefs = new ArrayList<>();
    private List<ChannelParams> channels = new ArrayList<>();
    /**
     * -1 means no page is selected, so getItem() marks every live fragment inactive.
     */
    private int selectedPosition = -1;

    public ChannelPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PlayerFragment playerFragment = fragmentRefs.get(position).get();
        if (playerFragment != null) {
            // The page is marked inactive before the base class destroys it.
            playerFragment.setPageActive(false);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Fragment getItem(int position) {
        PlayerFragment fragment = fragmentRefs.get(position).get();
        if (fragment == null) {
            fragment = PlayerFragment.Factory.newInstance(channels.get(position));
            fragmentRefs.set(position, new WeakReference<>(fragment));
        }
        // Every live fragment is updated on each call, so only the selected page stays active.
        for (int i = 0; i < fragmentRefs.size(); i++) {
            PlayerFragment epgLiveDetailsFragment = fragmentRefs.get(i).get();
            if (epgLiveDetailsFragment != null) {
                epgLiveDetailsFragment.setPageActive(i == selectedPosition);
            }
        }
        return fragment;
    }


    public void disableAutoPlay() {
        for (ChannelParams channel : channels) {
            channel.setAutoPlay(false);
        }
    }

    public PlayerFragment getFragmentAt(int current) {
        // Returns null when that fragment was never created or has been collected. An index
        // outside channels throws.
        Logger.d("1 - current test get pos " + current);
        return fragmentRefs.get(current).get();
    }

    public void setSelectedPosition(int position) {
        // Live fragments are not updated here; the change takes effect on the next getItem() call.
        this.selectedPosition = position;

    }

    // Channels are only set once; later calls are ignored
    public void setChannels(List<ChannelParams> channels) {
        // An empty list counts as unset, so a later call can still replace it. The given list is
        // kept, not copied.
        if (CollectionUtils.isNullOrEmpty(this.channels)) {
            this.channels = channels;
            int nbChannels = channels.size();
            fragmentRefs = new ArrayList<>(this.channels.size());

            for (int i = 0; i < nbChannels; i++){
                fragmentRefs.add((new WeakReference<PlayerFragment>(null)));
            }
            // notifyDataSetChanged() runs only after fragmentRefs has one slot per channel, since
            // getItem() and destroyItem() index into it.
            notifyDataSetChanged();
        }
    }

}
