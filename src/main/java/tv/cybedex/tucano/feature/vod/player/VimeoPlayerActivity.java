/*
 * Plays a Vimeo video in a WebView in a fullscreen activity and fades the player controls in and
 * out. start() passes the video URL and title as extras. onCreate gives the URL to the view model,
 * enters fullscreen and shows the loading title. When the view model publishes a video id,
 * loadPlayer fills a raw HTML template with it and loads it into the WebView together with a
 * JavaScript bridge. The page reports player state through VimeoBridge to onVimeoState, which sets
 * the playing flag, ends loading and schedules the hiding of the controls. An error from the view
 * model shows a toast and closes the activity.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.VimeoPlayerBinding;
import app.player.SettingsViewModel;
import app.player.SettingsViewModelFactory;
import vimeo.VimeoBridge;
import player.ScreenUtils;
import ui.base.BaseActivity;
import app.util.ClassificationIcons;
import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;

import static app.util.ViewHelpersKt.hide;
import static app.util.ViewHelpersKt.show;

public class VimeoPlayerActivity extends BaseActivity<SettingsViewModel, SettingsViewModelFactory>
        implements VimeoBridge.Listener{

    boolean fullscreen = false;
    /**
     * Set only in onVimeoState; setControlsAlpha reads it to decide whether showing the controls
     * also schedules their auto-hide.
     */
    boolean playing;
    private String assetTitle;


    VimeoPlayerBinding binding;

    SettingsViewModelFactory viewModelFactory;

    /**
     * A single Runnable instance, so removeCallbacks can cancel the same task that postDelayed
     * scheduled.
     */
    Runnable hideControlsTask = () -> {
        hideControls();
    };

    /**
     * Given to the layout as its click target; any view bound to onClick closes the activity.
     */
    public class ClickHandler {
        public void onClick(View v){
            finish();
        }
    }

    /**
     * Passing 1 while playing schedules a hide after 2500 ms; any other call cancels a pending
     * hide. The fade takes 300 ms. The container is made visible when a fade-in starts and hidden
     * only after a fade-out ends, so the fade-out stays visible until it finishes.
     */
    private void setControlsAlpha(Float alpha) {
        if (alpha == 1 && playing) {
            binding.playerContainer.getHandler().postDelayed(hideControlsTask, 2500);
        } else {
            binding.playerContainer.getHandler().removeCallbacks(hideControlsTask);
        }
        binding.playerContainer.animate().alpha(alpha).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (alpha == 1) {
                    show(binding.playerContainer);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (alpha == 0) {
                    hide(binding.playerContainer);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void hideControls(){
        setControlsAlpha(0.0f);
    }

    @Override
    protected void initInjection() {

    }

    @Override
    public void initViews() {
        // Inflates the layout through data binding and connects the click handler before any
        // observer fires.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vimeo_player);
        binding.setViewModel(new ClickHandler());
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    protected int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    @Override
    public SettingsViewModelFactory createViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first contact of a gesture shows the controls, and every event still reaches
        // the views through super.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            setControlsAlpha(1f);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * The force-not-fullscreen flag is cleared before the fullscreen flag is added. The root
     * layout is then adjusted for the current orientation.
     */
    protected void enterFullscreen() {
        fullscreen = true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ScreenUtils.applyLayoutParams(getRootView(), getWindowManager().getDefaultDisplay(), fullscreen, getOrientation());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra keys must match the ones start() writes.
        String videoUrl = getIntent().getStringExtra("VIMEO_URL");
        this.assetTitle = getIntent().getStringExtra("ASSET_TITTLE");
        viewModel.setUrl(videoUrl);
        enterFullscreen();
        observeViewModel();
        // The title view shows and the player container stays hidden until the page finishes or
        // the bridge reports LOADED.
        setLoadingVisible(true);
    }

    /**
     * The flag's value is not read: any emission closes the player.
     */
    private void onVideoError(Boolean error) {
        Toast.makeText(this, R.string.error_player_video_loading, Toast.LENGTH_LONG).show();
        finish();
    }

    private void observeViewModel() {
        viewModel.getVideoId().observe(this, this::loadPlayer);
        viewModel.getError().observe(this, this::onVideoError);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPlayer(String videoId) {
        binding.titleView.setText(this.assetTitle);

        Resources res = getResources();
        // The template's "<<VIDEO_ID>>" placeholder is replaced with the HTML-escaped id, so
        // quotes or angle brackets in the id are not read as markup.
        String html = ClassificationIcons.readRawText(res.openRawResource(R.raw.vimeo_iframe_player));
        html = html.replace("<<VIDEO_ID>>", TextUtils.htmlEncode(videoId));

        binding.vimeoPlayerView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hide(binding.titleBinding.getRoot());
                show(binding.playerContainer);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Sub-frame loads stay in the WebView. Main-frame navigations open in an external
                // app instead, and the WebView keeps the player page. If no app can handle the
                // link, the navigation is simply dropped.
                if (!request.isForMainFrame()) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    // no application available to open the link
                }
                return true;
            }
        });
        WebSettings webSettings = binding.vimeoPlayerView.getSettings();
        // The player template and the bridge need JavaScript, and autoplay needs playback without
        // a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // The page reaches this activity's onVimeoState through the object exposed as
        // "VimeoBridge".
        binding.vimeoPlayerView.addJavascriptInterface(new VimeoBridge(this), "VimeoBridge");
        binding.vimeoPlayerView.loadData(html, "text/html", "utf-8");
    }

    public static void start(Context context, String videoUrl, String assetTitle) {
        Intent starter = new Intent(context, VimeoPlayerActivity.class);
        starter.putExtra("VIMEO_URL", videoUrl);
        starter.putExtra("ASSET_TITTLE", assetTitle);
        context.startActivity(starter);
    }

    @Override
    public void onVimeoState(VimeoBridge.State state) {
        // PLAYING schedules the controls to hide, and PAUSED cancels that. ENDED shows the
        // controls and closes the activity. LOADED ends the loading view, and ERROR or UNKNOWN
        // brings the controls back without scheduling a hide.
        switch (state) {
            case PLAYING:
                playing = true;
                binding.playerContainer.getHandler().postDelayed(hideControlsTask, 2500);
                break;
            case PAUSED:
                playing = false;
                binding.playerContainer.getHandler().removeCallbacks(hideControlsTask);
                break;
            case ENDED:
                playing = false;
                setControlsAlpha(1.0f);
                finish();
                break;
            case LOADED:
                setLoadingVisible(false);
                break;
            case ERROR:
            case UNKNOWN:
                setControlsAlpha(1.0f);
                break;
            default:
                break;
        }
    }

    /**
     * The title view and the player container always take opposite visibility.
     */
    private void setLoadingVisible(boolean visible) {
        ViewHelpersKt.setVisible(binding.titleBinding.getRoot(), visible);
        ViewHelpersKt.setVisible(binding.playerContainer, !visible);
    }
}
