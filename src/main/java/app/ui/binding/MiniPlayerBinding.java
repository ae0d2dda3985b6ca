/*
 * Binds the mini player layout. The public constructor gathers the root and ten views with IDs
 * into an eleven-slot array, and the private one casts them to their widget types and passes them
 * to the base binding. With no variables or observed fields, the dirty-flag methods only track
 * whether one pass is still owed after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MiniPlayerBinding extends MiniPlayerViewBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chromecast_view_btn_expand, 1);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chromecast_view_mini_title, 2);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chromecast_view_mini_subtitle, 3);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chromecast_view_mini_play_pause, 4);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chromecast_ready_cast, 5);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chromecast_mini_view_thumbnail, 6);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chrome_mini_view_group_loaded, 7);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.chrome_mini_view_group_loading, 8);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.progress_bar, 9);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.player_progress_bar, 10);
	}
	/**
	 * All bits stay set until invalidateAll replaces them with 0x1. Any nonzero value counts as
	 * pending.
	 */
	private long mDirtyFlags = -1L;


	public MiniPlayerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order differs from slot order. Slot 0, the root, goes third, and slot 1, the
		// expand button, goes sixth.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.Group) bindings[7]
			, (androidx.constraintlayout.widget.Group) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
			, (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
			);
		// mRootLayout is not declared in this class, so this clears the tag on the inherited
		// field.
		this.mRootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
		// Only clears the flags and writes no view, so hasPendingBindings returns false after the
		// first pass.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
