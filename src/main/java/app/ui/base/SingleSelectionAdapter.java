package app.ui.base;

import androidx.core.util.Pair;

import java.util.List;

import app.adapter.ItemAdapter;
import app.adapter.item.AdapterItem;

public class SingleSelectionAdapter<Item extends AdapterItem> extends ItemAdapter<Item> {

    /**
     * -1 means no selection. It is reset whenever items are replaced, because old positions no
     * longer apply.
     */
    private int selectedPosition = -1;

    @Override
    public ItemAdapter<Item> setItems(List<Item> items) {
        selectedPosition = -1;
        return super.setItems(items);
    }

    public void selectPosition(int position) {
        // Clears the previous selection first, so at most one item stays marked selected.
        if (selectedPosition != -1) {
            AdapterItem selectedItem = getItemAt(selectedPosition);
            if (selectedItem != null) {
                selectedItem.withSetSelected(false);
            }
        }
        Pair<Item, Integer> result = findItemAt(position);
        if (result == null) {
            return;
        }
        Item selectedItem = result.first;
        // Stores the position returned by findItemAt, not the argument, even when the item found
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
     * findItemAt.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != -1) {
            AdapterItem selectedItem = getItemAt(selectedPosition);
            if (selectedItem != null) {
                selectedItem.withSetSelected(false);
            }
        }
        selectedPosition = position;

        AdapterItem selectedItem = getItemAt(selectedPosition);
        if (selectedItem == null) {
            return;
        }
        selectedItem.withSetSelected(true);
        notifyAdapterDataSetChanged();
    }
}
