/*
 * Concrete binding for the live-details layout that also owns a nested binding for an included
 * layout. mapBindings fills an eight-slot array from both the id table and the include table. The
 * constructor wraps some slots in child view bindings and registers the included data binding with
 * setContainedBinding. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding first and then on that nested one, keeping both in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.epg.EpgViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.view.ToggleViewPager;

public class LiveDetailsBindingImpl extends LiveDetailsBinding {
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @Nullable
    private final SimpleLinearBinding miniChromecastBinding;
    @NonNull
    private final RelativeLayout liveDetailsRoot;
    @Nullable
    private final SimpleLayoutBinding tabsBinding;
    private final MiniPlayerViewBinding cardBinding;

    static {
        includes.setIncludes(1, new String[]{"view_mini_chromecast"}, new int[]{4}, new int[]{R.layout.view_mini_chromecast});
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold the toolbar, pager and background image that the super call reads by
        // index.
        viewsWithIds.put(R.id.tb_liveDetails, 5);
        viewsWithIds.put(R.id.live_details_pages, 6);
        viewsWithIds.put(R.id.iv_blur_bg, 7);
    }

    public LiveDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private LiveDetailsBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[7],
                (ToggleViewPager) bindings[6],
                (Toolbar) bindings[5]);

        this.dirtyFlags = -1;

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Slots 3 and 2 are wrapped only when mapBindings filled them; otherwise the field stays
        // null, which is why both fields are @Nullable.
        Object view3 = bindings[3];
        this.miniChromecastBinding = view3 != null
                ? SimpleLinearBinding.bind((View) view3) : null;


        this.liveDetailsRoot = (RelativeLayout) bindings[1];
        this.liveDetailsRoot.setTag(null);

        Object view2 = bindings[2];
        this.tabsBinding = view2 != null
                ? SimpleLayoutBinding.bind((View) view2) : null;

        // This slot holds a binding object, not a view. setContainedBinding makes this binding its
        // parent, so the parent's rebinding reaches it.
        this.cardBinding = (MiniPlayerViewBinding) bindings[4];
        setContainedBinding(this.cardBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own bit, then invalidates the included binding so a full refresh
            // also covers the included layout.
            this.dirtyFlags = 2;
        }
        this.cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too; it is checked after leaving this
        // binding's lock.
        if (this.cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EpgViewModel epgViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.viewModel = epgViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable id. Any other id returns false, so the caller knows
        // the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((EpgViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work right after this binding's flag is cleared.
        executeBindingsOn(this.cardBinding);
    }
}
