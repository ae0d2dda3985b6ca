/*
 * Declares the base view holder for a layout made of a button, a toolbar, a RecyclerView and an
 * empty-state view, plus a bindable MySubscriptionsViewModel slot. A concrete subclass passes the
 * views it has already looked up to the constructor and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscriptions.MySubscriptionsViewModel;

public abstract class ButtonToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected MySubscriptionsViewModel viewModel;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields, and each view is
     * stored once, so the fields never change after construction.
     */
    protected ButtonToolbarListBinding(Object obj, View view, int i, AppCompatButton button, Toolbar toolbar, RecyclerView recyclerView, View emptyView) {
        super(obj, view, i);
        this.button = button;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable MySubscriptionsViewModel mySubscriptionsViewModel);
}
