/*
 * Activity counterpart of BaseFragment for video screens: onCreate runs setupViews, then, if
 * presenter is set, attaches the player view and registers this activity as the listener, then
 * sizes the video view through ScreenUtils. Lifecycle callbacks forward to presenter, and results
 * for request 101 go to onResultOk or onResultCancelled.
 */
package player;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import player2.PlayerListener;
import timber.log.Timber;
import player2.PlayerPresenter;

import ui.base.BaseViewModel;
import ui.base.BaseViewModelFactory;

public abstract class BasePlayerActivity<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory, P extends View> extends ui.base.BaseActivity<VM, VMFactory> implements PlayerListener {
  /**
   * Must be assigned no later than setupViews for onCreate to attach it; every lifecycle use
   * checks for null.
   */
  protected PlayerPresenter<?, ?, P> presenter;
  protected boolean fullscreen = false;

  public abstract void onResultCancelled();

  protected int getOrientation() {
    return getResources().getConfiguration().orientation;
  }

  public abstract View getVideoView();

  public abstract P getPlayerView();

  protected abstract void setupViews();

  /**
   * Only logs a warning; the flag argument is not used.
   */
  public void onMoralityLevelError(Boolean isParentalControlEnabled) {
    Timber.w("moralityLevelError");
  }

  public abstract void onResultOk();

  protected void enterFullscreen() {
    fullscreen = true;

    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // Besides the window flags, also hides the navigation and status bars through system UI
    // visibility flags.
    getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

    ScreenUtils.applyLayoutParams(getVideoView(), getWindowManager().getDefaultDisplay(), fullscreen, getOrientation());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 101) {
      if (resultCode == RESULT_OK) {
        onResultOk();
      } else if (resultCode == RESULT_CANCELED) {
        onResultCancelled();
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    int orientation = newConfig.orientation;
    ScreenUtils.applyLayoutParams(getVideoView(), getWindowManager().getDefaultDisplay(), fullscreen, orientation);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupViews();

    if (presenter != null) {
      presenter.attachView(getPlayerView());
      presenter.setListener(this);
    }

    ScreenUtils.applyLayoutParams(getVideoView(), getWindowManager().getDefaultDisplay(), fullscreen, getOrientation());
  }

  /**
   * With PlatformPlayerPresenter these map as onStart to next (player.onStart), onResume to stop
   * (player.onResume plus the position timer), onPause to pause (player.onPause and timer
   * disposal) and onStop to previous (player.onStop).
   */
  @Override
  protected void onPause() {
    super.onPause();
    if (presenter != null) presenter.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (presenter != null) presenter.stop();
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (presenter != null) presenter.next();
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (presenter != null) presenter.previous();
  }
}
