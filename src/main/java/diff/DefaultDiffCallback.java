package diff;

import com.mikepenz.fastadapter.IItem;

/**
 * a default implementation of the DiffCallback which compares an item with its content and id
 */
public class DefaultDiffCallback<Item extends IItem> implements DiffCallback<Item> {
    @Override
    public boolean areContentsTheSame(Item oldItem, Item newItem) {
        // Contents match when equals holds; a null oldItem throws.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Item oldItem, Item newItem) {
        // Same item when identifiers match, whatever the content.
        return oldItem.getIdentifier() == newItem.getIdentifier();
    }

    @Override
    public Object getChangePayload(Item oldItem, int oldItemPosition, Item newItem, int newItemPosition) {
        return null;
    }
}
