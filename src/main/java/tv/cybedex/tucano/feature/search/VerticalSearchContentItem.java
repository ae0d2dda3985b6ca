package tv.cybedex.tucano.feature.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;

import app.media.ConfigRepository;
import app.search.BaseVodItem;
import tv.cybedex.tucano.feature.search.viewHolder.HorizontalViewHolder;

/**
 * Search result card of a VOD asset with a fixed size: the card takes the given width and height
 * (pixels), which follow the artwork type (poster or cover).
 */
public class VerticalSearchContentItem extends BaseVodItem {

    private final int itemHeight;

    public VerticalSearchContentItem(ConfigRepository host, int width, int height) {
        super(host, width);
        itemHeight = height;
    }

    @Override
    public FastAdapter.ViewHolder getViewHolder(View v) {
        // The cast needs the view inflated against its RecyclerView parent.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
        params.height = itemHeight;
        v.setLayoutParams(params);
        return new HorizontalViewHolder(v, getLayout());
    }
}
