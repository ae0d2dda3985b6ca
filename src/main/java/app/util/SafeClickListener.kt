package app.util

import android.os.SystemClock
import android.view.View

/**
 * A View.OnClickListener that debounces clicks, preventing multiple actions from being executed
 * in quick succession.
 */
class SafeClickListener(
  private var debounceMillis: Int = 1000,
  private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
  private var lastClickTime: Long = 0

  override fun onClick(v: View) {
    // elapsedRealtime is unaffected by wall-clock changes. Ignored clicks do not restart the
    // window.
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
      return
    }
    lastClickTime = SystemClock.elapsedRealtime()
    onSafeCLick(v)
  }
}
