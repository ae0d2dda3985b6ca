/*
 * Tracks one selected item of a FastItemAdapter by its position, where -1 means none. Both select
 * methods first clear the flag on the item at the stored position, then flag the new item and
 * refresh the whole adapter. set resets the stored position because the old index would refer to
 * the replaced list.
 */
package app.ui.base;

import androidx.core.util.Pair;

import java.util.List;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

public class SingleSelectionAdapter<Item extends IItem> extends FastItemAdapter<Item> {

    /**
     * -1 means nothing is selected; any other value is an adapter position.
     */
    private int selectedPosition = -1;

    @Override
    public FastItemAdapter<Item> set(List<Item> items) {
        selectedPosition = -1;
        return super.set(items);
    }

    public void selectPosition(int position) {
        if (selectedPosition != -1) {
            IItem selectedItem = getItem(selectedPosition);
            if (selectedItem != null) {
                selectedItem.withSetSelected(false);
            }
        }
        // The argument is looked up as an item identifier through getItemById, which returns the
        // item together with its position.
        Pair<Item, Integer> result = getItemById(position);
        // No match: the old item is already unflagged, so the refresh shows nothing selected,
        // while selectedPosition keeps its previous value.
        if (result == null) {
            notifyAdapterDataSetChanged();
            return;
        }
        Item selectedItem = result.first;
        // Stores the position returned by getItemById, not the argument, even when the item found
        // is null.
        this.selectedPosition = result.second;
        if (selectedItem == null) {
            return;
        }
        selectedItem.withSetSelected(true);
        notifyAdapterDataSetChanged();
    }

    /**
     * Unlike selectPosition, this stores the given position as is, without going through
     * getItemById.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != -1) {
            IItem selectedItem = getItem(selectedPosition);
            if (selectedItem != null) {
                selectedItem.withSetSelected(false);
            }
        }
        selectedPosition = position;

        // When no item is found at the position, the position is still stored and the refresh
        // clears the old highlight.
        IItem selectedItem = getItem(selectedPosition);
        if (selectedItem == null) {
            notifyAdapterDataSetChanged();
            return;
        }
        selectedItem.withSetSelected(true);
        notifyAdapterDataSetChanged();
    }
}
