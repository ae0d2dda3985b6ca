/*
 * Grants each WebView permission request only the protected-media resource, posting the grant to a
 * Handler instead of answering inline.
 */
package tv.norvalix.gecko.androidtv.testing

import android.os.Handler
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class CustomWebChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest?) {
        Handler().post {
            request?.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
        }
    }
}
