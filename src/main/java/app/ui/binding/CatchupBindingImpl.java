/*
 * Concrete binding for the catch-up layout. The public constructor has ViewDataBinding.mapBindings
 * scan the inflated tree into a seven-slot array, and the private constructor hands those slots to
 * EpgChannelsBinding as typed views. The dirty-flag methods serve a layout that declares no
 * variables, so a rebind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import databinding.EpgChannelsBinding;
import tv.norvalix.beemix.selecta.R;

public class CatchupBindingImpl extends EpgChannelsBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, and the
     * private constructor reads slots by these numbers, so a renumbered entry needs a matching
     * cast change.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    @NonNull
    private final CoordinatorLayout rootLayout;
    static {
        viewsWithIds.put(R.id.catchup_appbar_layout, 1);
        viewsWithIds.put(R.id.catchup_collapsing_toolbar, 2);
        viewsWithIds.put(R.id.top_catchup_content, 3);
        viewsWithIds.put(R.id.epg_channels_progress, 4);
        viewsWithIds.put(R.id.epg_channels_tabs, 5);
        viewsWithIds.put(R.id.epg_channels_pager, 6);
    }
    public CatchupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CatchupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameters: for example, the view with id
        // epg_channels_pager lands in slot 6 and becomes the ViewPager argument.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (ViewPager) bindings[6], (FrameLayout) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[3]);
        // Every bit stays set until invalidateAll below replaces the value with its single flag.
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Drops the tag used for mapping on the root, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one dirty bit because nothing is bound. requestRebind schedules
            // executeBindings, which clears it.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
