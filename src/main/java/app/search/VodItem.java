package app.search;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import app.media.ConfigRepository;
import tv.cybedex.tucano.feature.search.viewHolder.HorizontalViewHolder;

/**
 * Search result item whose view holder is a HorizontalViewHolder built with this item's getLayout().
 */
public class VodItem extends BaseVodItem {
    public VodItem(ConfigRepository session, int imageWidth) {
        super(session, imageWidth);
    }
    @Override
    public FastAdapter.ViewHolder getViewHolder(View itemView) {
        return new HorizontalViewHolder(itemView, getLayout());
    }
}
