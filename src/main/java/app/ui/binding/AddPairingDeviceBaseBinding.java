/*
 * Declares the typed view handles for the pairing-device dialog layout and the static entry points
 * that inflate it. Callers use inflate, which resolves the layout through
 * ViewDataBinding.inflateInternal so that a concrete subclass is built and handed back as this
 * abstract type. The six view fields are filled once by the constructor and are final, so they
 * never change for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.norvalix.beemix.selecta.R;

public abstract class AddPairingDeviceBaseBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final AppCompatTextView descriptionView;

    public final TextInputEditText codeInput;

    public final TextInputLayout codeContainer;

    public final ImageView iconView;

    public final AppCompatTextView titleView;

    /**
     * Subclasses pass the views they have already located, plus varCount, the number of observable
     * local fields ViewDataBinding tracks for change notifications.
     */
    protected AddPairingDeviceBaseBinding(Object bindingComponent, View layoutRoot, int varCount,
            AppCompatButton button, AppCompatTextView descriptionView, TextInputEditText codeInput,
            TextInputLayout codeContainer, ImageView iconView, AppCompatTextView titleView) {
        super(bindingComponent, layoutRoot, varCount);
        this.button = button;
        this.descriptionView = descriptionView;
        this.codeInput = codeInput;
        this.codeContainer = codeContainer;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static AddPairingDeviceBaseBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the process-wide default binding component registered through DataBindingUtil,
        // which is null when none has been set.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddPairingDeviceBaseBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent, Object bindingComponent) {
        // The layout resource is fixed here. The result is inferred as this class, so
        // fragment_dialog_add_pairing_device must map to a binding of this type.
        return inflateInternal(inflater,
                R.layout.fragment_dialog_add_pairing_device, container,
                attachToParent, bindingComponent);
    }
}
