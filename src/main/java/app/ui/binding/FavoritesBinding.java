/*
 * Binds the favorites screen layout to its views. The public constructor collects the root and
 * three views with IDs into a four-slot array, and the private one hands them to the base binding
 * and marks the binding dirty. The layout has no variables or observed fields, so the dirty-flag
 * cycle only tracks one owed pass: invalidateAll sets a bit, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FavoritesBinding extends FavoritesViewBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.no_favorites_view, 1);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_favorite_toolbar, 2);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.list_favorites, 3);
	}
	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll narrows the value to a single bit.
	 */
	private long mDirtyFlags = -1L;
	private final RelativeLayout mRootLayout;


	public FavoritesBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable fields. Slot 1 becomes an included ChannelHeaderBinding only when that
		// view was found; otherwise the base receives null.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.Toolbar) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, bindings[1] != null ? ChannelHeaderBinding.bind((android.view.View) bindings[1]) : null
			);
		this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
