/*
 * Builds one programme-guide column as a FastAdapter item. The constructor fixes the channel, its
 * index, its programme list and the favourite flag, and uses the index as identifier. Setters add
 * the logo placeholder, the GuideView that receives clicks, and a scroll time; bindView rebuilds
 * the whole column from these on each bind. Each programme gets its own inflated row with time,
 * title, airing state and a progress bar. Header, logo and row clicks go to the GuideView, and the
 * column's parent is scrolled to the row chosen by scrollIndex once the rows are laid out.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.Calendar;
import java.util.List;

import app.epg2.ChannelItem2;
import app.epg2.EpgProgramItem;
import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import guide.GuideView;
import imageloading.ImageUtils;
import tv.norvalix.beemix.selecta.R;

/**
 * One column of the programme guide: the channel's logo and name, then its programmes of the
 * selected day. A click on the header reports the channel, a click on a programme reports it with
 * both indices; the programme airing now is highlighted and carries the progress bar. The column
 * scrolls to the programme on at the hour the guide was asked to show.
 */
public class EPGChannelItem extends AbstractItem<EPGChannelItem, EPGChannelItem.ViewHolder> {

    private final ChannelItem2 channel;
    private final int channelIndex;
    private final List<EpgProgramItem> programs;
    private final boolean favourite;
    private int placeholder;
    /**
     * -1 means no scroll time, and scrollIndex then returns 0 so the column starts at its first
     * programme.
     */
    private int scrollTime = -1;
    private GuideView listener;

    public EPGChannelItem(ChannelItem2 channel, int channelIndex, List<EpgProgramItem> programs, boolean favourite) {
        this.channel = channel;
        this.channelIndex = channelIndex;
        this.programs = programs;
        this.favourite = favourite;
        // The identifier is the channel's position, not its id, so reordering the channel list
        // changes identifiers.
        withIdentifier(channelIndex);
    }

    public ChannelItem2 getChannel() {
        return channel;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public void setListener(GuideView listener) {
        this.listener = listener;
    }

    /** The hour to scroll to, in HHmm form (1435 is 14:35); applied at the next bind. */
    public void updateProgress(int scrollTime) {
        // Only stores the time; nothing is rebound here, so the scroll takes effect only when the
        // item is bound again.
        this.scrollTime = scrollTime;
    }

    /**
     * The first programme still on at the scroll time of the day shown (the day the last programme
     * starts on); 0 without a scroll time.
     */
    int scrollIndex() {
        // An empty list also returns 0, and bindView then skips the scroll because there is no row
        // at that index.
        if (scrollTime < 0 || programs.isEmpty()) return 0;
        // The date comes from the last programme's start and only hour and minute are replaced;
        // seconds and milliseconds stay those of that start. With scrollTime 1435 and a last
        // programme starting at 23:10, the target is 14:35 of that same day.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(programs.get(programs.size() - 1).getStartTime());
        at.set(Calendar.HOUR_OF_DAY, scrollTime / 100);
        at.set(Calendar.MINUTE, scrollTime % 100);
        // Rows are scanned in list order, and the first programme ending after the target wins;
        // this is the one on air at that time only when the list is in time order.
        for (int i = 0; i < programs.size(); i++) {
            if (programs.get(i).getEndTime() > at.getTimeInMillis()) return i;
        }
        // If every programme ended by the target time, the last one is chosen.
        return programs.size() - 1;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.item_epg_channel_header;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_epg_channel;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<EPGChannelItem> {

        private final View header;
        private final ImageView logo;
        private final TextView name;
        private final LinearLayout programList;

        public ViewHolder(View view) {
            super(view);
            header = view.findViewById(R.id.item_epg_channel_header);
            logo = view.findViewById(R.id.item_epg_channel_logo);
            name = view.findViewById(R.id.item_epg_channel_name);
            programList = view.findViewById(R.id.item_epg_channel_programs);
        }

        @Override
        public void bindView(EPGChannelItem item, List<Object> payloads) {
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            // The logo is square, requested at the dp_48 dimension truncated to whole pixels.
            int logoSize = (int) itemView.getResources().getDimension(R.dimen.dp_48);
            long channelId = item.channel.getChannel().getChannelId();
            ImageUtils.loadImage(itemView.getContext(), logo,
                    new ImageUriBuilder().setId(String.valueOf(channelId)).setType("100").setLanguage(language).build(logoSize, logoSize),
                    ImageUriBuilder.cacheKey("100", channelId, language), item.placeholder, null, null);
            name.setText(item.channel.getTitle());
            // Favourite channels are marked through the name's selected state, which the layout's
            // styling can react to.
            name.setSelected(item.favourite);
            header.setOnClickListener(v -> {
                if (item.listener != null) item.listener.onChannelSelected(item);
            });
            // The logo has its own click, asking the guide for this channel, separate from the
            // header's selection.
            logo.setOnClickListener(v -> {
                if (item.listener != null) item.listener.onChannelGuideRequested(item);
            });

            // Rows are discarded and inflated again on each bind, so a recycled column never keeps
            // the previous channel's programmes.
            programList.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            for (int i = 0; i < item.programs.size(); i++) {
                EpgProgramItem program = item.programs.get(i);
                View row = inflater.inflate(R.layout.item_epg_channel_program, programList, false);
                ((TextView) row.findViewById(R.id.item_epg_program_time)).setText(program.getTimeLabel());
                ((TextView) row.findViewById(R.id.item_epg_program_title)).setText(program.getTitle());
                ProgressBar bar = row.findViewById(R.id.item_epg_program_progress);
                boolean airing = program.isAiring();
                row.setActivated(airing);
                bar.setVisibility(airing ? View.VISIBLE : View.GONE);
                // The length is floored at 1 ms so a programme with equal start and end does not
                // divide by zero.
                long length = Math.max(1, program.getEndTime() - program.getStartTime());
                // Elapsed share in percent: a programme from 14:00 to 15:00 seen at 14:15 gives
                // 900000*100/3600000 = 25. Every row gets a value, but the bar shows only while
                // airing, and ProgressBar clamps values outside its range.
                bar.setProgress((int) ((System.currentTimeMillis() - program.getStartTime()) * 100 / length));
                // Copied into a final local so each row's listener reports its own index.
                final int programIndex = i;
                row.setOnClickListener(v -> {
                    if (item.listener != null) {
                        item.listener.onProgramSelected(item.channelIndex, item.channel, programIndex, program);
                    }
                });
                row.setOnLongClickListener(v -> {
                    // Returning false when there is no listener leaves the long press unconsumed.
                    if (item.listener == null) return false;
                    item.listener.onProgramClicked(item.channelIndex, item.channel);
                    return true;
                });
                programList.addView(row);
            }
            // The target is computed now, from whatever scroll time was set before this bind.
            int target = item.scrollIndex();
            // Posted so the rows are laid out and getTop holds their real offsets. The scroll is
            // applied to the column's parent and skipped when the index has no row.
            programList.post(() -> {
                if (target < programList.getChildCount()) {
                    ((View) programList.getParent()).scrollTo(0, programList.getChildAt(target).getTop());
                }
            });
        }

        @Override
        public void unbindView(EPGChannelItem item) {
            header.setOnClickListener(null);
            // Removing the rows takes their click listeners with them; the logo's listener stays
            // until the next bind replaces it.
            programList.removeAllViews();
        }
    }
}
