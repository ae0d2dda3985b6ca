package tv.cybedex.tucano.feature.chromecast;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * Its only constructor is protected and passes null to the FastAdapter.ViewHolder superclass.
 */
public abstract class TrackContentItem$ViewHolder extends FastAdapter.ViewHolder<IItem> {

    protected TrackContentItem$ViewHolder() {
        super(null);
    }
}
