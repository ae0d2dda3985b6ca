/*
 * Declares the contract for a list item tied to a RecyclerView view holder type: creating, binding
 * (optionally with payloads), unbinding and recycling its holder, plus its view type, identifier,
 * and selection, drag and enabled flags.
 */
package app.adapter.item;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface AdapterItem<T, VH extends RecyclerView.ViewHolder> extends Identifiable<T> {
    void bindView(VH holder);

    void bindViewWithPayloads(VH holder, List<Object> payloads);

    void unbindView(VH holder);

    boolean failedToRecycleView(VH holder);

    void recycleView(VH holder);

    int getType();

    VH createViewHolder(ViewGroup parent);

    boolean isEnabled();

    boolean isDraggable();

    int getIdentifier();

    T withSetSelected(boolean selected);

    boolean isSelectable();
}
