/*
 * Shows the player's action items as RecyclerView rows. Each row is a single TextView built in
 * code, with no layout file. Binding sets the row's text and start-side icon, plus a click handler
 * that reads the listener only when tapped.
 */
package menuadapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.livechannels2.ActionItem;
import playersheet.MoreLiveListener;
import tv.norvalix.beemix.selecta.R;

/**
 * Rows of the player's extra actions: each shows the action's icon and label, and a tap hands the
 * action's menu id to the listener.
 */
public class MoreLiveAdapter extends RecyclerView.Adapter<MoreLiveAdapter.ActionViewHolder> {

    /**
     * Kept as passed in, and getItemCount and binding read it directly.
     */
    private final List<ActionItem> items;
    private MoreLiveListener listener;

    public MoreLiveAdapter(List<ActionItem> items) {
        this.items = items;
    }

    /**
     * Can be set or replaced after rows are bound, since the click handler reads the field at tap
     * time. A tap with no listener does nothing.
     */
    public void setListener(MoreLiveListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same 16 dp dimension serves as padding on all sides and as the gap between icon and
        // text.
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.dp_16);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextColor(parent.getResources().getColor(R.color.white, null));
        return new ActionViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
        ActionItem item = items.get(position);
        holder.label.setText(item.getLabel());
        // The icon goes on the start side, so it sits on the right in right-to-left layouts.
        holder.label.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        holder.label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionSelected(item.getItemId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ActionViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ActionViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
