/*
 * Wraps a selectable adapter item into T and exposes the parent item.
 */
package app.adapter.item;

public interface SelectableItem<T, S extends AdapterItem & Selectable> {
    T wrapItem(S item);

    S getParent();
}
