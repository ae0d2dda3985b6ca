package diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mikepenz.fastadapter.adapters.ModelAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.utils.ComparableItemListImpl;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

/**
 * A helper class to integrate the power of the DiffUtil in combination with the FastAdapter concept
 * This is a nice way to visually appealing animations for adapter updates
 */
public class FastAdapterDiffUtil {


    /**
     * Internal implementation of the {@link ListUpdateCallback} interface
     */
    private static final class AdapterUpdateCallback<A extends ModelAdapter<Model, Item>, Model, Item extends IItem> implements ListUpdateCallback {
        /**
         * Positions from the diff are local to this adapter; each method below shifts them by the
         * host's global position for the adapter's order. Example: offset 10 and local position 3
         * notify the host at 13.
         */
        private final A adapter;

        AdapterUpdateCallback(A adapter) {
            this.adapter = adapter;
        }


        @Override
        public void onInserted(int position, int count) {
            adapter.getFastAdapter().notifyAdapterItemRangeInserted(adapter.getFastAdapter().getPreItemCountByOrder(adapter.getOrder()) + position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            adapter.getFastAdapter().notifyAdapterItemRangeRemoved(adapter.getFastAdapter().getPreItemCountByOrder(adapter.getOrder()) + position, count);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            adapter.getFastAdapter().notifyAdapterItemRangeChanged(adapter.getFastAdapter().getPreItemCountByOrder(adapter.getOrder()) + position, count, payload);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            adapter.getFastAdapter().notifyAdapterItemMoved(adapter.getFastAdapter().getPreItemCountByOrder(adapter.getOrder()) + fromPosition, adapter.getFastAdapter().getPreItemCountByOrder(adapter.getOrder()) + toPosition);
        }
    }

    /**
     * Internal implementation of the {@link DiffUtil.Callback} interface
     */
    private static final class ListDiffCallback<Item extends IItem> extends DiffUtil.Callback {

        private final DiffCallback<Item> callback;
        private final List<Item> oldList;
        private final List<Item> newList;

        /**
         * Lists are held by reference; set passes a snapshot of the old items, so later changes to
         * the adapter's list do not reach the diff.
         */
        ListDiffCallback(List<Item> oldList, List<Item> newList, DiffCallback<Item> callback) {
            this.oldList = oldList;
            this.newList = newList;
            this.callback = callback;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return callback.areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return callback.areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Object changePayload = callback.getChangePayload(oldList.get(oldItemPosition), oldItemPosition, newList.get(newItemPosition), newItemPosition);
            // A null payload from the DiffCallback falls back to the base class default.
            if (changePayload != null) {
                return changePayload;
            }
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }

    /**
     * calculates the init DiffResult which contains the diff for the adapter refresh
     *
     * @param adapter      the adapter which should be refreshed
     * @param newItemList  the new items which should be attached to the adapter
     *
     * @param <A>          the type of the adapter
     * @param <Model>      the type of the "unprocessed" models to be used in the set operation of the modelAdapter
     * @param <Item>       the type of the items added to the adapter
     *
     * @return the DiffResult which can be used to perform the adapter refresh with a {@link androidx.recyclerview.widget.AdapterListUpdateCallback} or the extension methods inside this class
     */
    @SuppressWarnings("unchecked")
    public static <A extends ModelAdapter<Model, Item>, Model, Item extends IItem> DiffUtil.DiffResult set(final A adapter, final List<Item> newItemList) {
        // Defaults are DefaultDiffCallback (identifier plus equals) and move detection on.
        return set(adapter, newItemList, new DefaultDiffCallback<Item>(), true);
    }

    /**
     * calculates the init DiffResult which contains the diff for the adapter refresh
     *
     * @param adapter    the adapter which should be refreshed
     * @param newItemList         the new items which should be attached to the adapter
     * @param comparator   the comparator to determine if 2 items are the same or the contents have changed
     * @param detectMoves if set to true the list will analyze list moves
     * @param <A>          the type of the adapter
     * @param <Model>      the type of the "unprocessed" models to be used in the set operation of the modelAdapter
     * @param <Item>       the type of the items added to the adapter
     *
     * @return the DiffResult which can be used to perform the adapter refresh with a {@link androidx.recyclerview.widget.AdapterListUpdateCallback} or the extension methods inside this class
     */
    @SuppressWarnings("unchecked")
    public static <A extends ModelAdapter<Model, Item>, Model, Item extends IItem> DiffUtil.DiffResult set(final A adapter, final List<Item> newItemList, DiffCallback<Item> comparator, boolean detectMoves) {
        // Only with the id distributor in use do the new items get ids, and this happens before
        // the collapse and the in-place sort.
        if (adapter.isUseIdDistributor()) {
            adapter.getIdDistributor().checkIds(newItemList);
        }
        // collapse all existing items
        collapseItems(adapter.getFastAdapter());
        // sort the new items if the item list provides a comparator
        if (adapter.getItemList() instanceof ComparableItemListImpl) {
            // Sorts newItemList in place, so the caller's list is reordered and must be
            // modifiable; the diff then compares against this sorted order.
            Collections.sort(newItemList, ((ComparableItemListImpl<Item>) adapter.getItemList()).getComparator());
        }
        adapter.mapPossibleTypes(newItemList);
        List<Item> oldList = adapter.getAdapterItems();
        //create a copy
        List<Item> oldItems = new ArrayList<>(oldList);
        // The diff reads this snapshot, which stays unchanged when oldList is cleared and refilled
        // below.
        ListDiffCallback<Item> listDiffCallback = new ListDiffCallback<>(oldItems, newItemList, comparator);
        // The result is only calculated here; the host hears of the changes only when it is passed
        // to dispatchDiff after this returns.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(listDiffCallback, detectMoves);
        // When the caller passed the adapter's own list, clearing it would empty both, so the copy
        // step is skipped.
        if (newItemList != oldList) {
            if (!oldList.isEmpty()) {
                oldList.clear();
            }
            oldList.addAll(newItemList);
        }
        return result;
    }

    /**
     * calculates the init DiffResult which contains the diff for the adapter refresh
     *
     * @param adapter     the adapter which should be refreshed
     * @param newItemList          the new items which should be attached to the adapter
     * @param <A>           the type of the adapter
     * @param <Item>        the type of the items added to the adapter
     * @return the DiffResult which can be used to perform the adapter refresh with a {@link androidx.recyclerview.widget.AdapterListUpdateCallback} or the extension methods inside this class
     */
    public static <A extends FastItemAdapter<Item>, Item extends IItem> DiffUtil.DiffResult setFromProvider(final A adapter, final List<Item> newItemList) {
        // Uses the default callback with move detection on.
        return set(adapter.getItemAdapter(), newItemList);
    }

    /**
     * Collapses all items through the collapse extension of the adapter host, if one is registered
     *
     * @param adapterHost the host whose extension is collapsed
     */
    private static void collapseItems(FastAdapter adapterHost) {
        // getMethod finds only a public no-argument collapse; a missing method or an exception
        // thrown inside collapse is swallowed, and set proceeds without collapsing.
        try {
            IAdapterExtension collapseExtension = adapterHost.getExtension(Class.forName("com.mikepenz.fastadapter.expandable.ExpandableExtension"));
            // Null when no ExpandableExtension is registered on the host.
            if (collapseExtension != null) {
                // invoked reflectively; failures are ignored
                collapseExtension.getClass().getMethod("collapse").invoke(collapseExtension);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches the DiffResult to the given ModelAdapter
     *
     * @param adapter the adapter which should be refreshed
     * @param result  the DiffResult to be dispatched for the adapter update
     * @param <A>     the type of the adapter

     *
     * @param <Model> the type of the "unprocessed" models to be used in the set operation of the modelAdapter
     * @param <Item>  the type of the items added to the adapter
     * @return A
     */
    public static <A extends ModelAdapter<Model, Item>, Model, Item extends IItem> A dispatchDiff(final A adapter, final DiffUtil.DiffResult result) {
        // The result should come from set on this same adapter, since set has already replaced its
        // list and the positions in the diff refer to it.
        result.dispatchUpdatesTo(new AdapterUpdateCallback<>(adapter));
        return adapter;
    }

    /**
     * Dispatches the DiffResult to the ItemAdapter of the given FastItemAdapter
     *
     * @param adapter the adapter which should be refreshed
     * @param result  the DiffResult to be dispatched for the adapter update
     * @param <A>     the type of the adapter
     * @param <Item>  the type of the items added to the adapter
     * @return A
     */
    public static <A extends FastItemAdapter<Item>, Item extends IItem> A dispatchDiffFromProvider(final A adapter, final DiffUtil.DiffResult result) {
        // Dispatches to the inner item adapter but returns the FastItemAdapter passed in.
        dispatchDiff(adapter.getItemAdapter(), result);
        return adapter;
    }
}
