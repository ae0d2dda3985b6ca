/*
 * Shows a full-screen dialog whose WebView loads the URL stored in its arguments by newInstance.
 * The page loads in onCreateView right after inflation, once JavaScript is enabled and history,
 * form data and cache are cleared. onStart then stretches the dialog window to match its parent,
 * with a transparent background.
 */
package account.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.DialogFragment
import app.ui.binding.WebViewBinding

class WebViewDialogFragment : DialogFragment() {

  private var binding: WebViewBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView.
   */
  private val getBinding get() = binding!!

  @SuppressLint("SetJavaScriptEnabled")
  private fun loadUrl(url: String?) {
    with(getBinding.webView) {
      settings.run {
        javaScriptEnabled = true
      }
      webViewClient = UrlOverrideClient()
      clearHistory()
      clearFormData()
      clearCache(true)
      // Besides clearing the existing cache, LOAD_NO_CACHE makes every later load skip the cache.
      settings.cacheMode = WebSettings.LOAD_NO_CACHE

      // A missing or empty URL leaves the WebView blank.
      if (!url.isNullOrEmpty()) {
        loadUrl(url)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = WebViewBinding.inflate(layoutInflater, container, false)
    loadUrl(arguments?.getString("URL"))
    return getBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.apply {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
  }

  companion object Factory {
    fun newInstance(url: String): WebViewDialogFragment {
      return WebViewDialogFragment().apply {
        arguments = Bundle().apply { putString("URL", url) }
      }
    }
  }
}
