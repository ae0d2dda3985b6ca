/*
 * Builds the sheet's content in code as a vertical RecyclerView fed by a FastAdapter. Subclasses
 * supply the rows and react to taps by row position.
 */
package tv.cybedex.tucano.common.view.bottomaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

/**
 * Bottom sheet listing the actions a subclass builds; a tap on a row hands its position to
 * {@link #onActionSelected(int)}.
 */
public abstract class BaseBottomActionDialog extends BottomSheetDialogFragment {

    /**
     * Called on each view creation; the order of the list fixes the position later passed to
     * onActionSelected.
     */
    protected abstract List<IItem> createActions();

    protected abstract void onActionSelected(int pos);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
        // Returning true marks the click as consumed. The sheet is not dismissed here, so a
        // subclass closes it itself when needed.
        adapter.withOnClickListener((v, itemAdapter, item, position) -> {
            onActionSelected(position);
            return true;
        });
        adapter.set(createActions());
        list.setAdapter(adapter);
        return list;
    }
}
