/*
 * Holds the views of the YouTube player layout and hands the layout's one variable to a subclass.
 * The constructor stores the views after the base ViewDataBinding is set up, and setVariable,
 * through which data binding passes variables by id, forwards the back-button handler to the
 * abstract setPlayer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.norvalix.beemix.selecta.BR;

/**
 * Base for the YouTube player layout: the player view, the title bar over it and its back button.
 */
public abstract class AbstractYoutubePlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleContainer;

    @NonNull
    public final View viewShadow;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /** What the back button calls; the subclass installs it as the button's click listener. */
    @Nullable
    protected YoutubePlayerActivity.BackButtonHandler backButtonHandler;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields with
     * it; the views are stored only after that base setup.
     */
    protected AbstractYoutubePlayerBinding(Object bindingComponent, View root, int localFieldCount,
                                           ImageView backButton, RelativeLayout rootLayout,
                                           TextView title, RelativeLayout titleContainer,
                                           View viewShadow, YouTubePlayerView youtubePlayerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.title = title;
        this.titleContainer = titleContainer;
        this.viewShadow = viewShadow;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * Receives null too, because setVariable casts whatever it was given without checking, so a
     * null variable arrives here as a null handler.
     */
    public abstract void setPlayer(@Nullable YoutubePlayerActivity.BackButtonHandler player);

    /** The layout's only variable is the back-button handler ("player"). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Under the player id, a non-null object of another type fails the cast with a
        // ClassCastException; every other id returns false, telling the caller the layout has no
        // such variable.
        if (BR.player == variableId) {
            setPlayer((YoutubePlayerActivity.BackButtonHandler) variable);
            return true;
        }
        return false;
    }
}
