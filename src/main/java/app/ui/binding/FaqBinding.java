/*
 * Concrete binding for a layout rooted in a RelativeLayout with a toolbar and two text views.
 * mapBindings fills a four-slot array (the root plus three ids), which the private constructor
 * unpacks into the base class. invalidateAll then schedules a binding pass, and because the layout
 * has no variables, that pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.norvalix.beemix.selecta.R;

public class FaqBinding extends FaqBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 follow these puts. The size given to mapBindings, 4, must stay one more than
     * the highest slot, or a slot index here would fall outside the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.faq_toolbar, 1);
        sViewsWithIds.put(R.id.activity_faq_title, 2);
        sViewsWithIds.put(R.id.activity_faq_content, 3);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public FaqBinding(DataBindingComponent bindingComponent, View layoutRoot) {
        this(bindingComponent, layoutRoot,
                mapBindings(bindingComponent, layoutRoot, 4, sIncludes, sViewsWithIds));
    }

    private FaqBinding(DataBindingComponent bindingComponent, View layoutRoot,
            Object[] bindings) {
        // Arguments are matched to the base parameters by position only, so the index written for
        // each slot decides which field receives which view.
        super(bindingComponent, layoutRoot, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(layoutRoot);
        // Queues the first binding pass. Until it runs, hasPendingBindings returns true.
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
        // Returning false reports that no observed field change needs a rebind, which always holds
        // because none is registered.
        return false;
    }
}
