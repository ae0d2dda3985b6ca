/*
 * Describes a positional item store: reading, replacing, moving, removing and adding items, with
 * an int payload type passed along on changes, plus size and finding a position from a long
 * identifier.
 */
package app.adapter.item;

import java.util.List;

public interface ItemStore<Item> {
    List<Item> getItems();

    Item get(int position);

    void setItemAt(int position, Item item, int payloadType);

    void moveItems(int fromPosition, int toPosition, int itemCount);

    void removeAt(int position);

    void addAll(List<Item> newItems, int payloadType);

    void addItemsAt(int position, List<Item> items, int payloadType);

    void setNewList(List<Item> newItems, boolean append);

    void setItemsWithCallback(List<Item> items, int payloadType, ItemCallback callback);

    int size();

    int getPosition(long identifier);
}
