/*
 * Binds the grid cells of a movie list. Each cell gets the title and the poster of the item's
 * VodItem, whether the item is bound as primary or secondary, and a tap passes the cell's ListItem
 * to the listener given at construction. The base adapter decides which bind method to call, and
 * both of them share bindItem.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.BaseItemAdapter;
import app.vod.VodItem;
import imageloading.ImageUtils;
import model.ListItem;
import tv.norvalix.beemix.selecta.R;

/**
 * Poster grid of a movie list: an asset shows its poster and title, a series its title. A tap
 * hands the cell's item to the listener.
 */
public class MovieGridAdapter extends BaseItemAdapter<MovieGridAdapter.ViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    private final OnItemActionListener listener;

    public MovieGridAdapter(Context context, ArrayList<ListItem> items, OnItemActionListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected int getDefaultLayoutId() {
        return R.layout.item_movie_grid;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindPrimaryItem(ViewHolder holder, ListItem item) {
        bindItem(holder, item);
    }

    @Override
    protected void bindSecondaryItem(ViewHolder holder, ListItem item) {
        bindItem(holder, item);
    }

    private void bindItem(ViewHolder holder, ListItem item) {
        VodItem vodItem = item.getItem();
        holder.title.setText(vodItem.getTitle());
        // The poster is requested from the item's poster URI, with the item id as a string and the
        // placeholder poster resource.
        ImageUtils.loadImage(holder.itemView.getContext(), holder.poster, vodItem.getPosterUriBuilder().build(),
                String.valueOf(vodItem.getId()), R.mipmap.placeholder_poster, null, null);
        // The listener is set again on every bind, so a recycled cell opens the item it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(v -> openItem(item));
    }

    private void openItem(ListItem item) {
        if (listener != null) {
            listener.onItemOpened(item);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_movie_grid_poster);
            title = itemView.findViewById(R.id.item_movie_grid_title);
        }
    }
}
