package tv.cybedex.tucano.feature.chromecast;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public abstract class TrackContentItem$ViewHolder extends FastAdapter.ViewHolder<IItem> {

    AppCompatTextView titleView;

    /**
     * Built on the item's own view, which the generated binding fills titleView from.
     */
    protected TrackContentItem$ViewHolder(View itemView) {
        super(itemView);
    }
}
