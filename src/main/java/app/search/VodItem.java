package app.search;

import android.view.View;

import app.adapter.item.AdapterHost;
import app.media.ConfigRepository;
import app.viewholder.VodItemViewHolder;

/**
 * Search result item whose view holder is a VodItemViewHolder built with this item's getLayout().
 */
public class VodItem extends BaseVodItem {
    public VodItem(ConfigRepository session, int imageWidth) {
        super(session, imageWidth);
    }
    @Override
    public AdapterHost.ViewHolder createViewHolder(View itemView) {
        return new VodItemViewHolder(itemView, getLayout());
    }
}
