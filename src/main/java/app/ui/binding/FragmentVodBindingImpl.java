/*
 * Concrete binding for the fragment_vod layout. mapBindings scans the inflated tree into a
 * nine-slot array using the id table below, and the private constructor passes the slots to
 * FragmentVodBinding as typed views. The layout declares no variables, so the dirty-flag methods
 * only track whether an empty rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.norvalix.beemix.selecta.R;

public class FragmentVodBindingImpl extends FragmentVodBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Each id is tied to a slot index that the private constructor reads. For example,
     * fragment_vod_toolbar is placed in slot 6 and becomes the Toolbar argument, and
     * home_fragment_layout in slot 7 becomes nestedScrollView.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    @NonNull
    private final CoordinatorLayout rootLayout;

    static {
        viewsWithIds.put(R.id.primary_vod_home_pager_container, 1);
        viewsWithIds.put(R.id.primary_vod_detail_content_container, 2);
        viewsWithIds.put(R.id.primary_vod_detail_content, 3);
        viewsWithIds.put(R.id.primary_vod_detail_content_tab_layout, 4);
        viewsWithIds.put(R.id.primary_vod_detail_toolbar_title, 5);
        viewsWithIds.put(R.id.fragment_vod_toolbar, 6);
        viewsWithIds.put(R.id.home_fragment_layout, 7);
        viewsWithIds.put(R.id.home_secondary_content_layout, 8);
    }

    public FragmentVodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private FragmentVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order, not in slot order: 6, 7, 8, 3, 2, 4, 5, 1.
        // Slot 0 is kept for the CoordinatorLayout root below.
        super(bindingComponent,
                root,
                0,
                (Toolbar) bindings[6],
                (NestedScrollView) bindings[7],
                (LinearLayout) bindings[8],

                (ViewPager) bindings[3],
                (RelativeLayout) bindings[2],

                (TabLayout) bindings[4],
                (TextView) bindings[5],
                (AppBarLayout) bindings[1]);

        // Every bit stays set until invalidateAll narrows the value to its single flag.
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Drops the mapping tag from the root. setRootTag then attaches this binding so it can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending. requestRebind schedules executeBindings, which
            // resets the value to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all that executing a binding does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
