/*
 * Abstract data-binding base passing its constructor arguments unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

    protected LayoutBindingBase(Object bindingComponent, View layoutRoot, int varCount) {
        // varCount becomes ViewDataBinding's local field count.
        super(bindingComponent, layoutRoot, varCount);
    }
}
