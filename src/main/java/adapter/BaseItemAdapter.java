package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.ListItem;

/**
 * A simple adapter dedicated to ListItem objects.
 * Two methods must be implemented for secondary and primary objects
 */
public abstract class BaseItemAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

	private List<ListItem> items = new ArrayList<>();
	/**
	 * Runs during BaseItemAdapter construction, before subclass fields are initialized, so
	 * getDefaultLayoutId must not read them.
	 */
	private int layoutId = getDefaultLayoutId();

	public BaseItemAdapter(Context context, ArrayList<ListItem> items) {
		// Items are copied; later changes to the caller's list are not seen.
		this.items.addAll(items);
	}

	/** @return a layoutId to be used to create a view. */
	public int getLayoutId() {
		return layoutId;
	}

	protected abstract int getDefaultLayoutId();

	protected abstract T createItemViewHolder(ViewGroup parent, int viewType);

	protected abstract void bindPrimaryItem(T holder, ListItem item);

	protected abstract void bindSecondaryItem(T holder, ListItem item);

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * No refresh of the adapter is triggered here.
	 */
	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	/**
	 * Sets item and updates adapter
	 * @param items items to set
	 */
	public void setItems(ArrayList<ListItem> items) {
		this.items.clear();
		// Copied again, so the caller may reuse or change its list afterwards.
		this.items.addAll(items);
		notifyDataSetChanged();
	}


	@Override
	public void onBindViewHolder(T holder, int position) {
		// Primary wins when both are set; an item with neither leaves the holder bound as before.
		if (items.get(position).getPrimary() != null) {
			bindPrimaryItem(holder, items.get(position));
		} else if (items.get(position).getSecondary() != null) {
			bindSecondaryItem(holder, items.get(position));
		}
	}

	@Override
	public T onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public interface OnItemActionListener {
		void onItemSelected(ListItem item);

		void onItemOpened(ListItem item);
	}
}
