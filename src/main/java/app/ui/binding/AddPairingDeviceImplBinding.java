/*
 * Concrete binding for the pairing-device dialog. The public constructor asks mapBindings to
 * collect the root and six id-tagged views into a seven-slot array, and the private constructor
 * hands those slots to the base class in its parameter order. The layout has no variables, so the
 * dirty-flag methods only track whether a rebind was requested: invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.norvalix.beemix.selecta.R;

public class AddPairingDeviceImplBinding extends AddPairingDeviceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is reserved for
     * the root, so ids start at 1, and the array size of 7 is the highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(co.belnetra.platform.R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.et_code_container, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.button, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts non-zero. The constructor's invalidateAll then sets it to 1 before any binding pass,
     * and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public AddPairingDeviceImplBinding(DataBindingComponent bindingComponent, View layoutRoot) {
        this(bindingComponent, layoutRoot,
                mapBindings(bindingComponent, layoutRoot, 7, sIncludes, sViewsWithIds));
    }

    private AddPairingDeviceImplBinding(DataBindingComponent bindingComponent, View layoutRoot,
            Object[] bindings) {
        // Slots are chosen by index from the id map. For example, R.id.button was put at 6, so
        // bindings[6] becomes the button field. Changing a slot number in the map means changing
        // the matching index here as well.
        super(bindingComponent, layoutRoot, 0
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then stores this binding on the root so it can be looked
        // up from the view later.
        rootLayout.setTag(null);
        setRootTag(layoutRoot);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock keeps reads and writes of the 64-bit flag atomic and visible across threads,
        // since a rebind can be requested off the UI thread.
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
        // No observable fields are registered (varCount is 0), so no field change ever triggers a
        // rebind.
        return false;
    }
}
