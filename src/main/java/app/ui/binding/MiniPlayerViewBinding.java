package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mini Cast player shown at the bottom of a screen while a Cast device
 * plays: thumbnail, title, subtitle, play/pause and expand buttons, and the loading state.
 */
public abstract class MiniPlayerViewBinding extends ViewDataBinding {
  /**
   * The views shown once the media is loaded.
   */
  @NonNull
  public final Group loadedGroup;

  /**
   * The views shown while the media loads.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView readyCastText;

  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ContentLoadingProgressBar playerProgressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  protected MiniPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group loadedGroup, Group loadingGroup, ConstraintLayout mRootLayout,
      AppCompatImageView thumbnail, AppCompatTextView readyCastText,
      AppCompatImageView expandButton, AppCompatImageView playPauseButton,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      ContentLoadingProgressBar playerProgressBar, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadedGroup = loadedGroup;
    this.loadingGroup = loadingGroup;
    this.mRootLayout = mRootLayout;
    this.thumbnail = thumbnail;
    this.readyCastText = readyCastText;
    this.expandButton = expandButton;
    this.playPauseButton = playPauseButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.playerProgressBar = playerProgressBar;
    this.progressBar = progressBar;
  }
}
