/*
 * Keeps link navigation inside the WebView: the inherited string overload returns false, so the
 * view loads each URL itself.
 */
package account.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideClient : WebViewClient() {
  // Routes request-based loads through the URL-string overload.
  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
    shouldOverrideUrlLoading(view, request?.url.toString())
}
