package tv.cybedex.tucano.feature.chromecast;

import app.adapter.item.AdapterHost;

/**
 * Its only constructor is protected and passes null to the AdapterHost.ViewHolder superclass.
 */
public class TrackContentItem$ViewHolder extends AdapterHost.ViewHolder<Object> {

    protected TrackContentItem$ViewHolder() {
        super(null);
    }
}
