/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. mapBindings is asked for one
 * slot with no id map and no includes. The flag methods then only record whether a rebind is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends LayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ConstraintRootBinding(DataBindingComponent component, View layoutRoot) {
        // One slot is enough because only the root, at index 0, is needed.
        this(component, layoutRoot, mapBindings(component, layoutRoot, 1, sIncludes, sViewsWithIds));
    }

    private ConstraintRootBinding(DataBindingComponent component, View layoutRoot, Object[] bindings) {
        super(component, layoutRoot, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(layoutRoot);
        // Marks the binding dirty and schedules the first binding pass. That pass only clears the
        // flag, because there is nothing to bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the scheduled pass runs executeBindings, and again
        // after any later invalidateAll.
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public void invalidateAll() {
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
