/*
 * Shows a subscription web page inside a dialog fragment and turns the page's navigations into app
 * actions. createView inflates the binding and sets up the toolbar. onViewCreated binds the view
 * model, observes its loading flag and subscription list, and then configures and loads the
 * WebView. The page URL comes from the active config's environment unless the fragment arguments
 * carry a WEB_VIEW_URL string. Each history update in the page goes to handleUrlAction, which
 * reads an action query parameter: back closes the player or removes this fragment, and success
 * asks the view model to reload subscriptions. While attached, the fragment holds the activity in
 * sensor portrait and restores full sensor rotation on detach.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import app.navigation.NavigationItem;
import app.network2.BaseNetworkActivity;
import app.subscriptions.MySubscriptionsViewModel;
import app.subscriptions.MySubscriptionsViewModelFactory;
import app.ui.binding.FragmentWebviewBinding;
import app.util.ViewHelpersKt;

import content.ContentSource;
import content.TitleProvider;

import logging.Logger;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.mysubscriptions.contentitem.MySubscriptionsContentItem;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;

import ui.base.BaseDialogFragment;

public class MySubscriptionWebFragment extends BaseDialogFragment<MySubscriptionsViewModel, MySubscriptionsViewModelFactory> implements TitleProvider, ContentSource {

    /**
     * Set from outside through MySubscriptionWebFragmentInjector.setNavigator; it must be set
     * before onViewCreated, because setupWebView reads the active config from it.
     */
    ConfigRepository appConfig;
    /**
     * Set by MySubscriptionWebFragmentInjector.setPresenter and handed to the base class through
     * getViewModelFactory.
     */
    MySubscriptionsViewModelFactory presenter;
    /**
     * Created in createView; every later callback, including the WebView client, reaches the
     * progress bar and web view through it.
     */
    private FragmentWebviewBinding binding;

    public MySubscriptionWebFragment() {
    }

    /**
     * Creates the fragment with no arguments, so setupWebView falls back to the configured
     * subscription URL.
     */
    public static MySubscriptionWebFragment newInstance() {
        return new MySubscriptionWebFragment();
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.MY_SUBSCRIPTIONS;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        // Installs the binding's toolbar on the activity first, because setupToolbar reads the
        // support action bar back from the activity.
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupToolbar();
        return binding.getRoot();
    }

    @Override
    public Class<MySubscriptionsViewModel> getViewModelClass() {
        return MySubscriptionsViewModel.class;
    }

    @Override
    public String getTitle(Context context) {
        return getString(R.string.subscribe);
    }

    @Override
    public MySubscriptionsViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public void onAttach(final Context context) {
        // Asks the host activity for sensor-driven portrait before the base attach runs; onDetach
        // switches it back to full sensor rotation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model comes from the base class; binding it lets the layout read its state.
        binding.setViewModel(viewModel);

        // Loading changes toggle the same progress bar that the page start and finish callbacks
        // show and hide.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::setLoading);

        // Subscription updates are only logged here; this fragment does not render the list.
        viewModel.subscriptionsData.observe(getViewLifecycleOwner(), MySubscriptionWebFragment::logSubscriptionUpdate);

        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Most overrides only log and then keep the default WebViewClient behaviour; the page
        // start and finish callbacks drive the progress bar, and doUpdateVisitedHistory drives the
        // action handling.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("WebViewClient shouldOverrideUrlLoading(" + url + ")");
                // Returning the default result lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(final WebView view, final String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Hides the bar that onPageStarted showed; setLoading from the view model also
                // drives this bar, so whichever runs last decides its state.
                ViewHelpersKt.hide(binding.progressBar);
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                ViewHelpersKt.show(binding.progressBar);
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                Logger.debug("WebViewClient onReceivedError errorCode (" + errorCode + ")");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                Logger.debug("WebViewClient onReceivedError (" + request + ")");
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
                Logger.debug("WebViewClient onReceivedHttpError url (" + request.getUrl() + ")");
                Logger.debug("WebViewClient onReceivedHttpError method (" + request.getMethod() + ")");
                Logger.debug("WebViewClient onReceivedHttpError reason (" + errorResponse.getReasonPhrase() + ")");
                Logger.debug("WebViewClient onReceivedHttpError status (" + errorResponse.getStatusCode() + ")");
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                Logger.debug("WebViewClient onReceivedSslError (" + error + ")");
                // Keeps the default handling, which cancels the load when the certificate check
                // fails.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                Logger.debug("WebViewClient shouldInterceptRequest (" + request.getUrl() + ")");
                // Returning the default null lets the WebView fetch the resource over the network
                // as usual.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void doUpdateVisitedHistory(final WebView view, final String url, final boolean isReload) {
                Logger.debug("WebViewClient doUpdateVisitedHistory url (" + url + ")");

                // Each URL the page navigates to passes through here, so the page signals the app
                // by navigating to a URL that carries an action parameter.
                handleUrlAction(url);

                super.doUpdateVisitedHistory(view, url, isReload);
            }
        });

        final WebSettings settings = binding.webView.getSettings();
        // The page needs JavaScript and DOM storage, and both are enabled before any URL loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // parse arguments
        final Bundle arguments = getArguments();
        // Default URL from the active configuration's environment; a WEB_VIEW_URL argument
        // overrides it below.
        String webViewUrl = appConfig.getActiveConfig().getEnvironment().getMySubscriptionUrlExt();

        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // don't use the web cache

        if (arguments != null) {
            // getString with a default keeps the config URL when the key is absent.
            webViewUrl = arguments.getString("WEB_VIEW_URL", webViewUrl);
        }

        binding.webView.loadUrl(webViewUrl);
    }

    private void handleUrlAction(final String url) {
        // A cheap substring check before parsing. For ...?action=back&x=1 the parameter yields
        // back. A URL that only has transaction=1 also passes this check, but getQueryParameter
        // returns null for it and the method returns.
        if (url.contains("action=")) {
            final Uri uri = Uri.parse(url);

            final String action = uri.getQueryParameter("action");

            if (action == null) {
                return;
            }

            switch (action) {
                case "back":
                    // getActivity is null once the fragment is detached, so a late navigation does
                    // nothing.
                    if (getActivity() != null) {
                        // Inside the player activity the whole activity is closed. In any other
                        // host, which must be a BaseNetworkActivity or the cast throws, the host
                        // is told that the user status changed, and this fragment is removed with
                        // a fade-in and slide-left animation.
                        if (getActivity() instanceof VODPlayerActivity) {
                            getActivity().finish();
                        } else {
                            ((BaseNetworkActivity) getActivity()).onUserStatusUpdated(true);
                            final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.fade_in_long, R.anim.slide_left);
                            transaction
                                    .remove(this)
                                    .commit();
                        }
                    }
                    break;
                case "success":
                    Logger.debug("action success -> needs user profile update");

                    // Reloads subscriptions; the result reaches logSubscriptionUpdate through the
                    // observer registered in onViewCreated.
                    viewModel.loadSubscriptions();
                    break;
                default:
                    // Any other action value is only logged.
                    Logger.debug("no action value handled here");
                    break;
            }
        }
    }

    /**
     * Expects a non-null list, since items.size() is called on it.
     */
    private static void logSubscriptionUpdate(ArrayList<MySubscriptionsContentItem> items) {
        Logger.debug("WebViewClient observe mySubscriptionsContent view model update %s", items.size());
        Logger.debug("WebViewClient user update SUCCESS");
    }

    private void setLoading(final Boolean loading) {
        ViewHelpersKt.setVisible(binding.progressBar, loading);
    }

    private void setupToolbar() {
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // Without a support action bar there is nothing to configure, so the title and up button
        // are skipped.
        if (actionBar == null) {
            return;
        }
        ActionBarHelper.setTitle(getActivity(), actionBar, getString(R.string.subscribe));
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The back icon is set on the toolbar itself, after the up button has been enabled on the
        // action bar.
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }
}
