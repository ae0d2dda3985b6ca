/*
 * Builds the VOD player binding from 32 array slots: the root in slot 0 and 31 ids mapped by the
 * index table. These are passed to the PlayerControlsBinding constructor in a fixed order that
 * mixes plain views, three included-layout bindings and a ViewStubProxy. After the superclass
 * stores them, the stub proxy is linked back to this binding, the root tag is reset and a first
 * rebind is requested. The only variable is the view model. setVariable routes BR.viewModel to
 * setViewModel, which keeps the reference without marking anything dirty, so setting it alone
 * triggers no pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import app.player.PlayerViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for activity_vod_player: the video frame with its player stub, the playback
 * controls, the next-episode panel and the season selector.
 */
public class PlayerControlsBindingImpl extends PlayerControlsBinding {
  /**
   * Each id gets a slot from 1 to 31. The superclass receives the views by slot number, so moving
   * an entry here changes which field a view lands in unless the constructor call changes with it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vod_player_actions_container, 1);
    sViewsWithIds.put(R.id.activity_vod_player_bingewatching_close, 2);
    sViewsWithIds.put(R.id.vod_player_cover_image, 3);
    sViewsWithIds.put(R.id.imageview_vod_details_play_pause_toggle, 4);
    sViewsWithIds.put(R.id.vod_player_title, 5);
    sViewsWithIds.put(R.id.vod_player_subtitle, 6);
    sViewsWithIds.put(R.id.vod_player_binge_countdown, 7);
    sViewsWithIds.put(R.id.vod_player_current_time, 8);
    sViewsWithIds.put(R.id.vod_player_bingewatching_layout, 9);
    sViewsWithIds.put(R.id.layout_vod_details_controls, 10);
    sViewsWithIds.put(R.id.imageview_vod_details_settings, 11);
    sViewsWithIds.put(R.id.activity_vod_player_bingewatching_imageview, 12);
    sViewsWithIds.put(R.id.imageview_vod_details_previous, 13);
    sViewsWithIds.put(R.id.vod_player_logo_image, 14);
    sViewsWithIds.put(R.id.imageview_vod_details_next, 15);
    sViewsWithIds.put(R.id.imageview_vod_details_cast, 16);
    sViewsWithIds.put(R.id.iv_vod_player_share, 17);
    sViewsWithIds.put(R.id.activity_vod_player_season_button, 18);
    sViewsWithIds.put(R.id.layout_player_season_selector_layout, 19);
    sViewsWithIds.put(R.id.vod_player_video_frame, 20);
    sViewsWithIds.put(R.id.activity_vod_player_back, 21);
    sViewsWithIds.put(R.id.vod_player_total_time, 22);
    sViewsWithIds.put(R.id.vod_player_position, 23);
    sViewsWithIds.put(R.id.vod_player_view_stub, 24);
    sViewsWithIds.put(R.id.player_vod_next_program_container, 25);
    sViewsWithIds.put(R.id.vod_player_seekbar, 26);
    sViewsWithIds.put(R.id.vod_player_remaining, 27);
    sViewsWithIds.put(R.id.vod_player_error_text, 28);
    sViewsWithIds.put(R.id.user_suspended_player_view, 29);
    sViewsWithIds.put(R.id.vod_player_progress_layout, 30);
    sViewsWithIds.put(R.id.vod_player_description, 31);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x2; hasPendingBindings
   * only checks whether it is zero.
   */
  private long mDirtyFlags = -1L;

  public PlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is slot 0 for the root plus the 31 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes in twice: once here as a RelativeLayout argument and again into mRootLayout
    // below. Slots 19, 25 and 29 are included layouts wrapped by their own bind calls. Slot 24 is
    // a ViewStub wrapped in a ViewStubProxy, so the view it later inflates can still be reached.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (AppCompatImageView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[8],
        (RelativeLayout) bindings[9],
        (RelativeLayout) bindings[10],
        (ImageView) bindings[11],
        (ImageView) bindings[12],
        (AppCompatButton) bindings[13],
        (ImageView) bindings[14],
        (AppCompatButton) bindings[15],
        (ImageView) bindings[16],
        (ImageView) bindings[17],
        (ImageView) bindings[18],
        SeasonSelectorBinding.bind((View) bindings[19]),
        (FrameLayout) bindings[20],
        (ImageView) bindings[21],
        (RelativeLayout) bindings[0],
        (AppCompatTextView) bindings[22],
        (AppCompatTextView) bindings[23],
        new ViewStubProxy((ViewStub) bindings[24]),
        IncludedListBinding.bind((View) bindings[25]),
        (SeekBar) bindings[26],
        (AppCompatTextView) bindings[27],
        (AppCompatTextView) bindings[28],
        IncludedPanelBinding.bind((View) bindings[29]),
        (RelativeLayout) bindings[30],
        (AppCompatTextView) bindings[31]);
    // The stub inflates the player view on demand; the proxy tells this binding when it does.
    this.mCastState.setContainingBinding(this);
    // The same view as slot 0 above. Its layout tag is cleared and setRootTag attaches this
    // binding to it.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable PlayerViewModel viewModel) {
    // No expression of the layout reads the view model, so storing it schedules no rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // A value that is not a PlayerViewModel throws ClassCastException here; null is accepted and
      // replaces the stored model.
      setViewModel((PlayerViewModel) variable);
      return true;
    }
    // Any other variable id is refused with false, leaving the binding unchanged.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true; the next executeBindings sets it back to
      // 0.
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
    // No observable field is registered, so no field change can request a rebind.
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
