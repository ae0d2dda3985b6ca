/*
 * Shows a full-screen dialog whose WebView opens an authorization page and watches each navigation
 * for a URL containing "code=". newInstance puts the URL in the arguments bundle and sets the
 * callback on the instance. onCreateView binds the WebView and then loads the page. On a matching
 * redirect, the WebViewClient passes the full URL to the callback and closes the dialog.
 */
package tv.cybedex.tucano.feature.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import tv.norvalix.beemix.selecta.R;

public class OAuthDialogFragment extends DialogFragment {

    @BindView(R.id.webView)
    WebView mWebView;

    ItemAdapter<IItem> adapter = new ItemAdapter<>();

    private Unbinder unbinder;

    public interface OAuthCallback {
        void onCodeReceived(String url);
    }

    public OAuthDialogFragment() {
    }

    /**
     * The URL is stored under the "URL" key, which onCreateView reads back. The callback goes
     * straight into a field and is not put in the bundle.
     */
    public static OAuthDialogFragment newInstance(String url, OAuthCallback callback) {
        Bundle args = new Bundle();
        args.putString("URL", url);
        OAuthDialogFragment fragment = new OAuthDialogFragment();
        fragment.setArguments(args);
        fragment.setCallback(callback);

        return fragment;
    }

    /**
     * Needs mWebView to be bound already. It enables JavaScript, installs the redirect-watching
     * client, clears history, form data and cache, and turns caching off, so every load of the
     * page comes from the network.
     */
    @SuppressLint( "SetJavaScriptEnabled" )
    private void loadAuthPage(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            // Hands a redirect carrying an authorization code to the callback and closes the dialog.
            private boolean handleRedirect(String url) {
                // The match is a plain substring test anywhere in the URL, so a query like
                // ?state=x&code=abc matches. Returning true keeps the WebView from loading the
                // redirect target.
                if (url.contains("code=")) {
                    if (callback != null) {
                        callback.onCodeReceived(url);
                    }
                    // The dialog is dismissed even when no callback is set.
                    dismiss();
                    return true;
                }

                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Converts the request to a string and calls the String overload, so both entry
                // points share handleRedirect.
                return shouldOverrideUrlLoading(view,request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleRedirect(url);
            }
        });

        mWebView.clearHistory();
        mWebView.clearFormData();
        mWebView.clearCache(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.loadUrl(url);
    }

    /**
     * May be null; handleRedirect checks it before calling.
     */
    private OAuthCallback callback;
    public void setCallback(OAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_oauth_dialog, container, false);
        // Binding has to come before loadAuthPage, because that method uses mWebView.
        unbinder = ButterKnife.bind(this, view);

        loadAuthPage(getArguments().getString("URL"));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets mWebView to null. Resetting unbinder to null means a repeated call skips
        // unbind, which would otherwise throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A transparent window background together with the MATCH_PARENT layout below lets the
        // page fill the whole window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        if (dialog != null)
        {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
