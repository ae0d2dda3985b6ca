/*
 * Wraps a LiveChannelFilter and a click listener set through chainable with-methods. FastAdapter
 * builds the holder with getViewHolder; bindView copies the filter's title and value into the chip
 * and wires the click, and unbindView clears them. The filter is read at bind time, so a new value
 * shows only once the item is bound again.
 */
package tv.cybedex.tucano.feature.live.livefiltercontent;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.live.LiveChannelFilter;

/**
 * One chip of the live channels filter bar: the filter's title and, when it has one, its current
 * value (for example "Sort by: A-Z"). A click hands the item to the listener.
 */
public class LiveChannelsFilterContentItem extends AbstractItem<LiveChannelsFilterContentItem, LiveChannelsFilterContentItem.ViewHolder> {

    /**
     * Must be set before binding, as bindView calls it without a null check.
     */
    private LiveChannelFilter filter;
    private OnFilterClickListener listener;

    public LiveChannelsFilterContentItem withFilter(LiveChannelFilter filter) {
        this.filter = filter;
        return this;
    }

    public LiveChannelsFilterContentItem withListener(OnFilterClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LiveChannelFilter getFilter() {
        return filter;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.item_live_channels_filter_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_live_channels_filter;
    }

    public interface OnFilterClickListener {
        void onFilterClicked(LiveChannelsFilterContentItem filter);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<LiveChannelsFilterContentItem> {

        private final TextView titleView;
        private final TextView valueView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_live_channels_filter_title);
            valueView = view.findViewById(R.id.item_live_channels_filter_value);
        }

        @Override
        public void bindView(LiveChannelsFilterContentItem item, List<Object> payloads) {
            titleView.setText(item.filter.getTitle());
            String value = item.filter.getValue();
            valueView.setText(value);
            // Null and empty values both hide the value view, e.g. a filter whose value is ""
            // shows only its title; GONE also gives up the space the view took.
            valueView.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
            // The listener is read when the click happens, so one set after binding is still used
            // and a null one makes the click do nothing.
            itemView.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onFilterClicked(item);
                }
            });
        }

        /**
         * Clearing both texts and the click keeps a released chip from showing the old filter or
         * reporting it.
         */
        @Override
        public void unbindView(LiveChannelsFilterContentItem item) {
            titleView.setText(null);
            valueView.setText(null);
            itemView.setOnClickListener(null);
        }
    }
}
