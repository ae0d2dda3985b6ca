package tv.cybedex.tucano.feature.continuewatching.entry;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public abstract class ContinueWatchingContentCatchupItem$ViewHolder extends FastAdapter.ViewHolder<IItem> {

    /**
     * Built with a null item view, so it has no view of its own.
     */
    protected ContinueWatchingContentCatchupItem$ViewHolder() {
        super(null);
    }
}
