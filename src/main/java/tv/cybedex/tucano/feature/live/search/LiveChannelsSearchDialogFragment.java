/*
 * Takes a copy of the channels and a listener in newInstance, builds a search field over a list in
 * onCreateView, and refilters on each edit through showMatches, which runs the static filter and
 * hands the result to the inner adapter. The empty view is shown whenever the filtered list is
 * empty. A row click reports the channel and then dismisses; dismiss and onCancel both report
 * onDismissed, so a pick gives onChannelSelected followed by onDismissed. onStart stretches the
 * dialog window to the whole screen.
 */
package tv.cybedex.tucano.feature.live.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;

/**
 * Full-screen dialog to find a channel by name or number. The channels and the listener are plain
 * fields set by newInstance, so a dialog recreated by the system shows an empty list.
 */
public class LiveChannelsSearchDialogFragment extends DialogFragment {

    /**
     * Told about the channel picked in the list; onDismissed follows on every way out.
     */
    public interface SearchListener {
        void onChannelSelected(EpgChannel channel);

        void onDismissed();
    }

    /**
     * Starts empty, so a null list passed to newInstance leaves nothing to search.
     */
    private List<EpgChannel> channels = new ArrayList<>();
    private SearchListener listener;
    /**
     * One adapter lives as long as the fragment; showMatches swaps its list instead of building a
     * new adapter.
     */
    private final ChannelAdapter adapter = new ChannelAdapter();
    private TextView emptyView;

    public static LiveChannelsSearchDialogFragment newInstance(List<EpgChannel> channels, SearchListener listener) {
        LiveChannelsSearchDialogFragment fragment = new LiveChannelsSearchDialogFragment();
        if (channels != null) {
            // The copy keeps later changes to the caller's list out of the dialog.
            fragment.channels = new ArrayList<>(channels);
        }
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_channels_search_dialog, container, false);
        EditText input = view.findViewById(R.id.live_channels_search_input);
        RecyclerView list = view.findViewById(R.id.live_channels_search_list);
        // Assigned before the first showMatches call below, which sets its visibility.
        emptyView = view.findViewById(R.id.live_channels_search_empty);
        view.findViewById(R.id.live_channels_search_close).setOnClickListener(v -> dismiss());

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Filters on the whole text after each edit, so typing, deleting and pasting all
            // refilter the list.
            @Override
            public void afterTextChanged(Editable s) {
                showMatches(s.toString());
            }
        });
        // Fills the list with every channel before anything is typed; with no channels the empty
        // view shows at once.
        showMatches("");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the stretch is skipped
        // unless both dialog and window exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Keeps the channels whose name contains the query, ignoring case, or whose number starts with
     * it. An empty query keeps every channel.
     */
    static List<EpgChannel> filter(List<EpgChannel> channels, String query) {
        // Trimmed and lowercased once: " BBC " becomes "bbc", which matches a channel named "BBC
        // One"; a query of spaces becomes empty and keeps every channel.
        String wanted = query.trim().toLowerCase(Locale.getDefault());
        List<EpgChannel> matches = new ArrayList<>();
        for (EpgChannel channel : channels) {
            ChannelItem item = channel.getChannelItem();
            // Channels without a channel item are dropped even for an empty query, which lets the
            // adapter read the item without a null check.
            if (item == null) {
                continue;
            }
            // A missing name counts as empty, so such a channel can still match by number.
            String name = item.getName() == null ? "" : item.getName().toLowerCase(Locale.getDefault());
            // Numbers match by prefix of their text: "1" matches 1, 10 and 101.
            if (wanted.isEmpty() || name.contains(wanted) || String.valueOf(item.getLcn()).startsWith(wanted)) {
                matches.add(channel);
            }
        }
        return matches;
    }

    private void showMatches(String query) {
        List<EpgChannel> matches = filter(channels, query);
        adapter.setChannels(matches);
        emptyView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener hears onChannelSelected before dismiss, so the pick arrives ahead of
     * onDismissed.
     */
    private void onChannelClicked(EpgChannel channel) {
        if (listener != null) {
            listener.onChannelSelected(channel);
        }
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back press or a tap outside cancels without going through dismiss().
        if (listener != null) {
            listener.onDismissed();
        }
        super.onCancel(dialog);
    }

    /**
     * Reached from the close button and after a pick; each of these paths reports onDismissed here
     * once.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onDismissed();
        }
        super.dismiss();
    }

    private final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {
        private List<EpgChannel> items = new ArrayList<>();

        /**
         * Takes the filtered list as it is and redraws every row, since no difference between old
         * and new lists is worked out.
         */
        void setChannels(List<EpgChannel> channels) {
            items = channels;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_channels_search, parent, false);
            return new ChannelViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
            EpgChannel channel = items.get(position);
            // getChannelItem is not null here because filter drops channels without one.
            holder.number.setText(String.valueOf(channel.getChannelItem().getLcn()));
            holder.name.setText(channel.getChannelItem().getName());
            holder.itemView.setOnClickListener(v -> onChannelClicked(channel));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView name;

        ChannelViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.item_live_channels_search_number);
            name = itemView.findViewById(R.id.item_live_channels_search_name);
        }
    }
}
