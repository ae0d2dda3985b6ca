/*
 * Concrete binding for the profiles list layout. mapBindings collects a three-slot array: slots 2
 * and 1 become the superclass's RecyclerView and toolbar, and slot 0 is the root LinearLayout. A
 * ProfileViewModel can be set through setViewModel or setVariable, but executeBindings evaluates
 * nothing, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import profile2.ProfileViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

public class MyProfilesBindingImpl extends FragmentMyProfilesBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final IncludedLayouts includes = null;

    /**
     * These slot numbers must match the indexes read in the private constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;
    static {
        viewsWithIds.put(R.id.fragment_my_profiles_toolbar, 1);
        viewsWithIds.put(R.id.fragment_my_profiles_recyclerview, 2);
    }
    public MyProfilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MyProfilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        // Every bit stays set until invalidateAll replaces the value just below.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending. executeBindings resets it to 0 once
            // requestRebind has scheduled it.
            this.dirtyFlags = 2;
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
    public void setViewModel(@Nullable ProfileViewModel vm) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.viewModel = vm;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel id. The value is cast, so a non-ProfileViewModel
        // under that id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
