/*
 * Lets callers look up an item by position and test whether it is held.
 */
package app.adapter.item;

public interface ItemContainer<Item extends AdapterItem> {
    Item get(int position);

    boolean contains(Item item);
}
