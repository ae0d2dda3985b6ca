/*
 * Holds typed references to the views of the Cast remote-control layout, found once at
 * construction, and a PlayerViewModel variable. The layout binds no expression, so its dirty flags
 * only record whether a pass is pending. Construction and invalidateAll set them and
 * executeBindings clears them; no setter or observed field raises them. Callers drive the views
 * directly through the public fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import player3.PlayerViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_chromecast_view: the remote control of a Cast playback (seek bar,
 * play/pause, skip and subtitle buttons, the Cast route button) and its live or VOD state.
 */
public class ChromecastViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reduceButton;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final TextView unavailableView;

  @NonNull
  public final TextView liveIndicator;

  @NonNull
  public final LinearLayout vodIndicator;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ImageView restartButton;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView subtitlesButton;

  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * Maps each view id the binding keeps to its slot in the array that mapBindings fills. Slot 0 is
   * left for the root layout, so the slots run 1 to 14 and the array needs 15 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chromecast_view_btn_reduce, 1);
    sViewsWithIds.put(R.id.chromecast_view_media_route_button, 2);
    sViewsWithIds.put(R.id.chromecast_view_unavailable, 3);
    sViewsWithIds.put(R.id.chromecast_view_live_indicator, 4);
    sViewsWithIds.put(R.id.chromecast_view_vod_indicator, 5);
    sViewsWithIds.put(R.id.chromecast_view_position, 6);
    sViewsWithIds.put(R.id.chromecast_view_seekbar, 7);
    sViewsWithIds.put(R.id.chromecast_view_previous_button, 8);
    sViewsWithIds.put(R.id.chromecast_view_rewind_button, 9);
    sViewsWithIds.put(R.id.chromecast_view_restart_button, 10);
    sViewsWithIds.put(R.id.chromecast_view_play_pause_button, 11);
    sViewsWithIds.put(R.id.chromecast_view_forward_button, 12);
    sViewsWithIds.put(R.id.chromecast_view_next_button, 13);
    sViewsWithIds.put(R.id.chromecast_view_subtitles_button, 14);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x2, so a fresh
   * binding always reports pending bindings.
   */
  private long mDirtyFlags = -1L;

  public ChromecastViewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 15 here must stay one more than the highest slot in sViewsWithIds, or the casts below
    // read past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ChromecastViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable fields the binding watches, matching onFieldChange never
    // asking for a rebind.
    super(bindingComponent, root, 0);
    this.reduceButton = (ImageView) bindings[1];
    this.mediaRouteButton = (MediaRouteButton) bindings[2];
    this.unavailableView = (TextView) bindings[3];
    this.liveIndicator = (TextView) bindings[4];
    this.vodIndicator = (LinearLayout) bindings[5];
    this.positionText = (TextView) bindings[6];
    this.seekBar = (SeekBar) bindings[7];
    this.previousButton = (ImageView) bindings[8];
    this.rewindButton = (ImageView) bindings[9];
    this.restartButton = (ImageView) bindings[10];
    this.playPauseButton = (ImageView) bindings[11];
    this.forwardButton = (ImageView) bindings[12];
    this.nextButton = (ImageView) bindings[13];
    this.subtitlesButton = (ImageView) bindings[14];
    this.mRootLayout = (RelativeLayout) bindings[0];
    // Clearing the root layout's tag and then tagging root lets the data binding library find this
    // binding from the view again.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable PlayerViewModel viewModel) {
    // No expression of the layout reads the view model, so storing it schedules no rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted; returning false for any other id tells the caller
    // the layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((PlayerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no change notice can arrive here; false asks for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in the layout is bound to an expression, so a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
