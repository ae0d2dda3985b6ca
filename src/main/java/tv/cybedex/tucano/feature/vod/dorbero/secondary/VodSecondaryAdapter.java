package tv.cybedex.tucano.feature.vod.dorbero.secondary;

import android.view.ViewConfiguration;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

/**
 * Adapter of a rail of VOD entries shown outside the VOD screen (e.g. recommendations): a tap on
 * an entry and a long press on it are handed to the listener.
 */
public class VodSecondaryAdapter extends FastItemAdapter<IItem> {

    public interface Listener {
        void onAdapterClicked(VodSecondaryAdapter adapter);

        void onItemClicked(VodSecondaryContentItem item);

        /**
         * timeElapsed is how long the entry was pressed, in milliseconds.
         */
        void onItemLongClicked(VodSecondaryContentItem item, long timeElapsed);
    }

    public VodSecondaryAdapter(Listener listener) {
        withOnClickListener((view, adapter, item, position) -> {
            if (!(item instanceof VodSecondaryContentItem)) return false;
            listener.onItemClicked((VodSecondaryContentItem) item);
            return true;
        });
        withOnLongClickListener((view, adapter, item, position) -> {
            if (!(item instanceof VodSecondaryContentItem)) return false;
            listener.onItemLongClicked((VodSecondaryContentItem) item, ViewConfiguration.getLongPressTimeout());
            return true;
        });
    }
}
