/*
 * Extends ItemList with inserting a list at a position and moving one item; both return an
 * ItemListAdapter.
 */
package app.adapter.item;

import java.util.List;

public interface ItemListAdapter<Model, Item extends AdapterItem> extends ItemList<Item> {

    ItemListAdapter<Model, Item> addItems(int newPosition, List<Item> items);

    ItemListAdapter<Model, Item> moveItem(int fromPosition, int toPosition);
}
