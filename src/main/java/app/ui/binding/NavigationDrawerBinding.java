/*
 * Binds the navigation drawer layout. Fourteen view IDs map to slots 1 through 14 of a
 * fifteen-slot array, and slot 0 holds the root RelativeLayout. The private constructor passes
 * slots 1 to 14 to the base binding and keeps the root itself. No variables or observable fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, report and clear a
 * single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavigationDrawerBinding extends NavigationDrawerViewBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.drawer, 1);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_header, 2);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_header_background, 3);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_profile_container, 4);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_switch_profile_icon, 5);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_profile_picture, 6);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_login_view, 7);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_user_info_container, 8);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_fullname_user, 9);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_email_user, 10);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_user_expand, 11);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.recyclerview_navigation, 12);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.fragment_navigation_brand_logo_bottom, 13);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.drawer_close, 14);
	}
	/**
	 * The value -1 marks everything dirty before construction finishes. invalidateAll then narrows
	 * it to 0x1.
	 */
	private long mDirtyFlags = -1L;
	private final RelativeLayout mRootLayout;


	public NavigationDrawerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private NavigationDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the base constructor's order, not slot order. For example,
		// bindings[14], the close view, goes second, and bindings[1], R.id.drawer, goes first.
		// Swapping two slots of the same type would still compile but would wire the wrong views.
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[1]
			, (android.view.View) bindings[14]
			, (android.widget.ImageView) bindings[13]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.view.View) bindings[3]
			, (android.widget.RelativeLayout) bindings[7]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.RelativeLayout) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[12]
			);
		// The root is kept here rather than passed to the base, which receives only the views with
		// IDs.
		this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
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

	/**
	 * Every variable id is refused with false, so setting any variable through this binding has no
	 * effect.
	 */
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
		// Clearing the flags under the lock is the whole pass. After it, hasPendingBindings
		// returns false until invalidateAll runs again.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
