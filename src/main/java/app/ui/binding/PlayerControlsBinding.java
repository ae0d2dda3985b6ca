/*
 * Declares the view references and the view model slot that a player-controls layout binding
 * exposes. A concrete subclass looks up the views, passes them positionally to the protected
 * constructor and implements setViewModel. Every view field is final and is assigned exactly once
 * in that constructor, while mViewModel is left for the subclass to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.player.PlayerViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    // variables
    protected PlayerViewModel mViewModel;
    // views
    public final LinearLayout mControlsLayout;
    public final AppCompatButton mBtnCancel;
    public final ImageView mImageClose;
    public final ImageView mImageFavorite;
    public final ImageView mImageShuffle;
    public final ImageView mImageThumbnail;
    public final ImageView mImageLogo;
    /**
     * Binding of an included layout, so that layout's own views are reached through this object
     * rather than directly.
     */
    public final SeasonSelectorBinding mMiniControls;
    public final RelativeLayout mLayoutProgress;
    public final AppCompatTextView mTextError;
    public final AppCompatButton mBtnRetry;

    public final FrameLayout mFrameContent;
    public final RelativeLayout mLayoutSeek;
    public final AppCompatTextView mTextTitle;
    public final AppCompatTextView mTextSubtitle;
    public final AppCompatTextView mTextDescription;
    public final AppCompatTextView mTextDuration;
    public final RelativeLayout mLayoutInfo;
    public final ImageView mImageNext;
    public final ImageView mImageRepeat;
    public final ImageView mImageCast;
    public final ImageView mImageMore;
    /**
     * A ViewStubProxy rather than a view. The stub's layout exists only after it is inflated, so
     * callers must check inflation before using its binding or root.
     */
    public final ViewStubProxy mCastState;
    public final IncludedListBinding mVolumeControl;

    public final AppCompatImageView mBtnPlay;
    public final SeekBar mSeekBar;
    public final RelativeLayout mLayoutRoot;
    public final AppCompatTextView mTextCurrentTime;
    public final AppCompatTextView mTextTotalTime;
    public final AppCompatTextView mTextPosition;
    public final AppCompatTextView mTextRemaining;
    public final IncludedPanelBinding mRatingView;

    /**
     * Parameters follow neither the field order nor any grouping, so subclasses must match this
     * exact sequence. Many parameters share a type, such as the ImageView and AppCompatTextView
     * arguments, and swapping two of them would compile but wire the wrong view. localFieldCount
     * goes straight to ViewDataBinding and must equal the number of observable slots the subclass
     * registers.
     */
    protected PlayerControlsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout controlsLayout,
            AppCompatImageView btnPlay,
            ImageView imageClose,
            ImageView imageFavorite,
            AppCompatTextView textTitle,
            AppCompatTextView textSubtitle,
            AppCompatTextView textDuration,
            AppCompatTextView textCurrentTime,
            RelativeLayout layoutSeek,
            RelativeLayout layoutInfo,
            ImageView imageShuffle,
            ImageView imageNext,
            AppCompatButton btnCancel,
            ImageView imageRepeat,
            AppCompatButton buttonRetry,
            ImageView imageCast,
            ImageView imageMore,
            ImageView imageThumbnail,
            SeasonSelectorBinding miniControls,
            FrameLayout frameContent,
            ImageView imageLogo,
            RelativeLayout layoutRoot,
            AppCompatTextView textTotalTime,
            AppCompatTextView textPosition,
            ViewStubProxy castState,
            IncludedListBinding volumeControl,
            SeekBar seekBar,
            AppCompatTextView textRemaining,
            AppCompatTextView textError,
            IncludedPanelBinding ratingView,
            RelativeLayout layoutProgress,
            AppCompatTextView textDescription) {
        // The base constructor runs before any field here is assigned, so none of these views are
        // reachable from inside it.
        super(bindingComponent, root, localFieldCount);
        mControlsLayout = controlsLayout;
        mBtnPlay = btnPlay;
        mImageClose = imageClose;
        mImageFavorite = imageFavorite;
        mTextTitle = textTitle;
        mTextSubtitle = textSubtitle;
        mTextDuration = textDuration;
        mTextCurrentTime = textCurrentTime;
        mLayoutSeek = layoutSeek;
        mLayoutInfo = layoutInfo;
        mImageShuffle = imageShuffle;
        mImageNext = imageNext;
        mBtnCancel = btnCancel;
        mImageRepeat = imageRepeat;
        mBtnRetry = buttonRetry;
        mImageCast = imageCast;
        mImageMore = imageMore;
        mImageThumbnail = imageThumbnail;
        mMiniControls = miniControls;
        mFrameContent = frameContent;
        mImageLogo = imageLogo;
        mLayoutRoot = layoutRoot;
        mTextTotalTime = textTotalTime;
        mTextPosition = textPosition;
        mCastState = castState;
        mVolumeControl = volumeControl;
        mSeekBar = seekBar;
        mTextRemaining = textRemaining;
        mTextError = textError;
        mRatingView = ratingView;
        mLayoutProgress = layoutProgress;
        mTextDescription = textDescription;
    }

    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);
}
