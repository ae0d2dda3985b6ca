/*
 * Concrete binding for a RelativeLayout screen with a toolbar, content frame and progress bar,
 * plus an optional nested SimpleLayoutBinding. mapBindings fills five slots. Three are handed to
 * the base class, slot 1 is wrapped as searchBinding when present, and invalidateAll then queues a
 * pass that only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.norvalix.beemix.selecta.R;

public class ProgressToolbarBinding extends ProgressToolbarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no entry in this map. mapBindings can still fill it from a view tagged for
        // that slot, and if none is found the nested binding stays null.
        sViewsWithIds.put(R.id.search_toolbar, 2);
        sViewsWithIds.put(R.id.search_content, 3);
        sViewsWithIds.put(R.id.search_progress_bar, 4);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    /**
     * Set once in the constructor and may be null. It has no public accessor in this class.
     */
    private final SimpleLayoutBinding searchBinding;

    public ProgressToolbarBinding(DataBindingComponent bindingComponent, View layoutRoot) {
        this(bindingComponent, layoutRoot,
                mapBindings(bindingComponent, layoutRoot, 5, sIncludes, sViewsWithIds));
    }

    private ProgressToolbarBinding(DataBindingComponent bindingComponent, View layoutRoot,
            Object[] bindings) {
        // Slots are picked by index, e.g. R.id.search_content at 3 becomes contentFrame and
        // R.id.search_progress_bar at 4 becomes progressBar.
        super(bindingComponent, layoutRoot, 0
                , (FrameLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (Toolbar) bindings[2]
        );
        // The guard yields null for an empty slot instead of passing null to bind.
        searchBinding = bindings[1] != null ? SimpleLayoutBinding.bind((View) bindings[1]) : null;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(layoutRoot);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public void invalidateAll() {
        // Setting the flag and calling requestRebind keeps hasPendingBindings true until
        // executeBindings runs.
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object value, int localizationId) {
        return false;
    }
}
