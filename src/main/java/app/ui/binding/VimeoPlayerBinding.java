/*
 * Abstract data-binding base for a web-view player layout. It exposes the layout's views and a
 * nested ProgressBlockBinding as public fields, plus a nullable ClickHandler that subclasses
 * assign through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;

public abstract class VimeoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBlockBinding titleBinding;

    @NonNull
    public final RelativeLayout playerContainer;

    @NonNull
    public final TextView titleView;

    /**
     * The handler the subclass wires to the play button; it stays null until setViewModel is
     * called.
     */
    @Nullable
    protected VimeoPlayerActivity.ClickHandler player;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final WebView vimeoPlayerView;

    /**
     * The titleContainer argument is stored in playerContainer, and titleBinding arrives already
     * bound, so subclasses must pass arguments in exactly this order.
     */
    protected VimeoPlayerBinding(Object obj,
                                 View view,
                                 int i,
                                 ImageView playButton,
                                 ProgressBlockBinding titleBinding,
                                 RelativeLayout loadingView,
                                 TextView titleView,
                                 RelativeLayout titleContainer,
                                 WebView vimeoPlayerView) {
        super(obj,
                view,
                i);
        this.playButton = playButton;
        this.titleBinding = titleBinding;
        this.loadingView = loadingView;
        this.titleView = titleView;
        this.playerContainer = titleContainer;
        this.vimeoPlayerView = vimeoPlayerView;
    }

    /**
     * Despite the name, this takes the click handler that is stored in player.
     */
    public abstract void setViewModel(@Nullable VimeoPlayerActivity.ClickHandler player);
}
