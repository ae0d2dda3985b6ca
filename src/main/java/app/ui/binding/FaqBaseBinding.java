/*
 * Holds the FAQ screen's two text views and toolbar as final fields. They are filled once by the
 * protected constructor, which a concrete subclass calls with views it has located; varCount is
 * passed straight through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FaqBaseBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView contentView;

    public final Toolbar toolbar;

    protected FaqBaseBinding(Object bindingComponent, View layoutRoot, int varCount,
            AppCompatTextView titleView, AppCompatTextView contentView, Toolbar toolbar) {
        super(bindingComponent, layoutRoot, varCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.toolbar = toolbar;
    }
}
