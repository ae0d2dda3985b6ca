/*
 * Abstract data-binding base for the live-details layout. It exposes a background image, a
 * ToggleViewPager of pages and a toolbar, plus a bindable EpgViewModel that subclasses assign in
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.epg.EpgViewModel;
import tv.cybedex.tucano.common.view.ToggleViewPager;

public abstract class LiveDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBlurBg;
    @NonNull
    public final ToggleViewPager livePages;

    @Bindable
    protected EpgViewModel viewModel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the views already looked up by the subclass, which must pass them in this argument
     * order.
     */
    protected LiveDetailsBinding(Object obj, View view, int i, ImageView ivBlurBg, ToggleViewPager livePages, Toolbar toolbar) {
        super(obj, view, i);
        this.ivBlurBg = ivBlurBg;
        this.livePages = livePages;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable EpgViewModel epgViewModel);
}
