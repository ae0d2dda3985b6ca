/*
 * Holds a content FrameLayout, a ProgressBar and a Toolbar as final fields, set once by the
 * protected constructor. A concrete subclass calls that constructor after locating the views;
 * varCount goes straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressToolbarBaseBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    protected ProgressToolbarBaseBinding(Object bindingComponent, View layoutRoot, int varCount,
            FrameLayout contentFrame, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, layoutRoot, varCount);
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
