/*
 * Base dialog fragment for video screens: it sizes the video view through
 * ScreenUtils.applyLayoutParams when the view is created, when fullscreen is toggled and when the
 * configuration changes, passing the shared fullscreen flag each time. onViewCreated calls
 * setupPlayer, which runs initializeView before asking for the player and video views, and
 * attaches the player view only when presenter is set. Results for request 101 are routed to the
 * abstract onResultOk and onResultCancelled hooks.
 */
package player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import player2.PlayerListener;
import player2.PlayerPresenter;

import ui.base.BaseDialogFragment;
import ui.base.BaseViewModel;
import ui.base.BaseViewModelFactory;

public abstract class BaseFragment<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory, P extends View> extends BaseDialogFragment<VM, VMFactory> implements PlayerListener {
  public PlayerPresenter presenter;
  /**
   * Read by every applyLayoutParams call here, so it must be set before that call; it also keeps
   * the fullscreen layout across configuration changes.
   */
  protected boolean fullscreen = false;

  public abstract void onResultCancelled();

  /**
   * Errors reported through PlayerListener are ignored here unless a subclass overrides this.
   */
  @Override
  public void onError() {

  }

  protected void startFullscreen() {
    fullscreen = true;

    Window window = getActivity().getWindow();
    // The two flags are swapped in the opposite order on exit, so after either call only one of
    // them is set.
    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    ScreenUtils.applyLayoutParams(getVideoView(), getActivity().getWindowManager().getDefaultDisplay(), fullscreen, getOrientation());
  }

  protected void exitFullscreen() {
    fullscreen = false;

    Window window = getActivity().getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    ScreenUtils.applyLayoutParams(getVideoView(), getActivity().getWindowManager().getDefaultDisplay(), fullscreen, getOrientation());
  }

  protected int getOrientation() {
    return getResources().getConfiguration().orientation;
  }

  public abstract View getVideoView();

  public abstract P getPlayerView();

  protected abstract void initializeView();

  public abstract void onResultOk();

  protected void setupPlayer() {
    initializeView();
    if (presenter != null) {
      presenter.attachView(getPlayerView());
    }

    ScreenUtils.applyLayoutParams(getVideoView(), getActivity().getWindowManager().getDefaultDisplay(), fullscreen, getOrientation());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 101 is handled; other result codes, such as RESULT_FIRST_USER, call
    // neither hook.
    if (requestCode == 101) {
      if (resultCode == Activity.RESULT_OK) {
        onResultOk();
      } else if (resultCode == Activity.RESULT_CANCELED) {
        onResultCancelled();
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    int orientation = newConfig.orientation;
    ScreenUtils.applyLayoutParams(getVideoView(), getActivity().getWindowManager().getDefaultDisplay(), fullscreen, orientation);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupPlayer();
  }
}
