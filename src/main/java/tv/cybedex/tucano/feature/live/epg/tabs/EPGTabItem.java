package tv.cybedex.tucano.feature.live.epg.tabs;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import org.joda.time.DateTime;

import java.util.List;

import tv.norvalix.beemix.selecta.R;

/**
 * One day tab of the programme guide: a base date and a day offset from it. The tab shows the day
 * it stands for, date plus offset.
 */
public class EPGTabItem extends AbstractItem<EPGTabItem, EPGTabItem.ViewHolder> {

    private DateTime date;
    private int dayOffset;

    public EPGTabItem withDate(DateTime date) {
        this.date = date;
        return this;
    }

    public EPGTabItem withDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
        return this;
    }

    public DateTime getDate() {
        return date;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    /**
     * "Today" and "Yesterday" for offsets 0 and -1, otherwise the weekday with day and month of
     * the tab's day, e.g. "Friday, 12 March".
     */
    public String getTitle(Context context) {
        if (dayOffset == 0) {
            return context.getString(R.string.common_today);
        }
        if (dayOffset == -1) {
            return context.getString(R.string.common_yesterday);
        }
        return DateUtils.formatDateTime(context, date.plusDays(dayOffset).getMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    }

    @Override
    public int getType() {
        return R.id.item_epg_tab;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_epg_tab;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<EPGTabItem> {
        private final TextView title;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_epg_tab_title);
        }

        @Override
        public void bindView(EPGTabItem item, List<Object> payloads) {
            title.setText(item.getTitle(title.getContext()));
        }

        @Override
        public void unbindView(EPGTabItem item) {
            title.setText(null);
        }
    }
}
