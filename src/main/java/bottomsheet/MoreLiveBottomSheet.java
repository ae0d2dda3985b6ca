/*
 * Shows a vertical list of action items in a bottom sheet through a MoreLiveAdapter. setItems
 * rebuilds the adapter, and setListener forwards the listener to whatever adapter is attached.
 * With either call order, the adapter ends up with the listener.
 */
package bottomsheet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.livechannels2.ActionItem;

import menuadapter.MoreLiveAdapter;

import playersheet.BottomSheetListener;
import playersheet.MoreLiveListener;

import tv.norvalix.beemix.selecta.R;

public class MoreLiveBottomSheet extends BottomSheetController {
    private RecyclerView recyclerView;

    public MoreLiveBottomSheet(View rootView) {
        super(rootView);
        setupRecyclerView(rootView);
    }

    private void setupRecyclerView(final View rootView) {
        recyclerView = rootView.findViewById(R.id.bottom_sheet_more_live_player_action);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    @Override
    public void setListener(final BottomSheetListener listener) {
        super.setListener(listener);
        // Before setItems there is no adapter; setItems picks up the stored listener later.
        final MoreLiveAdapter adapter = (MoreLiveAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        // The listener must implement MoreLiveListener, or this cast throws.
        adapter.setListener((MoreLiveListener) listener);
    }

    public void setItems(List<ActionItem> items) {
        // A new adapter on each call, given the current listener, which may still be null.
        final MoreLiveAdapter adapter = new MoreLiveAdapter(items);
        adapter.setListener((MoreLiveListener) listener);
        recyclerView.setAdapter(adapter);
    }
}
