package diff;

/**
 * A simple interface representing the changes between two items
 */
public interface DiffCallback<Item> {
    /**
     * @param oldItem old item
     * @param newItem new item
     * @return return if the items are the same or not
     */
    boolean areItemsTheSame(Item oldItem, Item newItem);

    /**
     * @param oldItem old item
     * @param newItem new item
     * @return return if the items have the same content or not
     */
    boolean areContentsTheSame(Item oldItem, Item newItem);

    /**
     * called by the DiffUtil to get the payload about the change
     *
     * @param oldItem old item
     * @param newItem new item
     * @return a payload containing the diff of the items
     */
    Object getChangePayload(Item oldItem, int oldItemPosition, Item newItem, int newItemPosition);
}
