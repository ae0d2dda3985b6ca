/*
 * Concrete binding for a scrolling form layout with a ConstraintLayout root. The public
 * constructor gathers five slots. The private one passes the scroll view, the host layout, a
 * nested ProgressBlockBinding and the toolbar to the base class. invalidateAll then queues a
 * binding pass, which only clears the dirty flag because the layout declares no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.norvalix.beemix.selecta.R;

public class FormScrollBinding extends FormScrollBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_Block, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.form_scroll_view, 3);
        sViewsWithIds.put(R.id.host, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FormScrollBinding(DataBindingComponent bindingComponent, View layoutRoot) {
        // Five slots: the root at 0 plus the four ids mapped above. For example, R.id.host sits at
        // 4 and feeds the LinearLayout argument.
        this(bindingComponent, layoutRoot,
                mapBindings(bindingComponent, layoutRoot, 5, sIncludes, sViewsWithIds));
    }

    private FormScrollBinding(DataBindingComponent bindingComponent, View layoutRoot,
            Object[] bindings) {
        super(bindingComponent, layoutRoot, 0
                , (ScrollView) bindings[3]
                , (LinearLayout) bindings[4]
                , bindings[1] != null ? ProgressBlockBinding.bind((View) bindings[1]) : null
                , (Toolbar) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(layoutRoot);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Runs after requestRebind. Nothing is bound, so clearing the flag is its whole effect.
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports whether invalidateAll has run since the last pass.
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
