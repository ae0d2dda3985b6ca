package tv.cybedex.tucano.feature.continuewatching.entry;

import android.view.View;
import android.widget.ImageView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public abstract class ContinueWatchingContentCatchupItem$ViewHolder extends FastAdapter.ViewHolder<IItem> {

    ImageView coverIV;

    /**
     * Built on the item's own view, which the generated binding fills coverIV from.
     */
    protected ContinueWatchingContentCatchupItem$ViewHolder(View itemView) {
        super(itemView);
    }
}
