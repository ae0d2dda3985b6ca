/*
 * Points the fragment's mWebView at the webView view in the inflated layout and sets it back to
 * null on unbind. The lookup throws if the view is missing or has another type, and a second
 * unbind throws IllegalStateException.
 */
package tv.cybedex.tucano.feature.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class OAuthDialogFragment_ViewBinding implements Unbinder {
  private OAuthDialogFragment target;

  public OAuthDialogFragment_ViewBinding(OAuthDialogFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    OAuthDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
