package tv.cybedex.tucano.feature.continuewatching.entry;

import app.adapter.item.b_2;

public final class ContinueWatchingContentCatchupItem$ViewHolder extends b_2.f_2<Object> {

    /**
     * Built with a null item view, so it has no view of its own.
     */
    protected ContinueWatchingContentCatchupItem$ViewHolder() {
        super(null);
    }
}
