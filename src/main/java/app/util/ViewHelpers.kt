/*
 * Null-tolerant view helpers. Each one does nothing when handed a null view. They set visibility,
 * set mirrored drawables and text colors, and drive a download progress indicator through its
 * idle, indeterminate and determinate states. They also attach debounced click listeners and show
 * toasts. Receiver forms at the end delegate to the static functions under separate JVM names.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.progressindicator.CircularProgressIndicator
import tv.norvalix.beemix.selecta.R

fun setImageResource(imageView: ImageView?, loadedOptions: Resources?, resourceId: Int) {
  setImageResourceWithTheme(imageView, loadedOptions, resourceId, null)
}

/**
 * Returns silently when the view or resources are null. A null drawable also leaves the view
 * unchanged. Auto-mirroring lets the image flip in right-to-left layouts.
 */
fun setImageResourceWithTheme(imageView: ImageView?, loadedOptions: Resources?, resourceId: Int, theme: Resources.Theme? = null) {
  imageView ?: return
  loadedOptions ?: return

  val resource = ResourcesCompat.getDrawable(loadedOptions, resourceId, theme)
  if (resource != null) {
    resource.isAutoMirrored = true
    imageView.setImageDrawable(resource)
  }
}

/**
 * The color is resolved through the passed context, not the view's own.
 */
fun TextView.setTextColorRes(context: Context, @ColorRes colorRes: Int) {
  setTextColor(ContextCompat.getColor(context, colorRes))
}

fun hide(view: View?) {
  view?.visibility = View.GONE
}


/**
 * Only INVISIBLE and VISIBLE are honored as the hidden state, and any other value, including null,
 * gives GONE. For example, (view, false, View.VISIBLE) leaves the view visible.
 */
fun setVisibleOrGone(view: View?, isVisible: Boolean, onFalseState: Int? = View.GONE) {
  if (isVisible) {
    view?.visibility = View.VISIBLE
    return
  }
  when (onFalseState) {
    View.INVISIBLE -> view?.visibility = View.INVISIBLE
    View.VISIBLE -> view?.visibility = View.VISIBLE
    else -> view?.visibility = View.GONE
  }
}

fun setVisible(view: View?, isVisible: Boolean) {
  view?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun show(view: View?) {
  view?.visibility = View.VISIBLE
}

fun makeInvisible(view: View?) {
  view?.visibility = View.INVISIBLE
}

/**
 * Uses the setIndicatorColors defaults: white progress on the primary_3 track.
 */
fun applyDefaultIndicatorColors(indicator: CircularProgressIndicator?, resources: Resources?) {
  setIndicatorColors(indicator, resources)
}

/**
 * Sets the colors of a CircularProgressIndicator
 */
fun setIndicatorColors(
  indicator: CircularProgressIndicator?,
  resources: Resources?,
  progressColorRes: Int = R.color.white,
  trackColorRes: Int = R.color.primary_3_color
) {
  // Nothing changes unless both arguments are non-null. Colors are read with no theme.
  if (resources != null && indicator != null) {
    indicator.setIndicatorColor(resources.getColor(progressColorRes, null))
    indicator.setTrackColor(resources.getColor(trackColorRes, null))
  }
}

fun resetIndicator(indicator: CircularProgressIndicator?) {
  setIndicatorBackground(indicator)
}

/**
 * Returns the indicator to its idle download icon with zero progress.
 */
fun setIndicatorBackground(indicator: CircularProgressIndicator?, backgroundRes: Int = R.mipmap.ic_download) {
  indicator?.setBackgroundResource(backgroundRes)
  indicator?.progress = 0
}

/**
 * The indicator is hidden while the mode changes and then shown, so it ends VISIBLE even if it
 * started GONE.
 */
fun setIndeterminateLoading(indicator: CircularProgressIndicator?) {
  indicator?.let {
    hide(it)
    it.isIndeterminate = true
    show(it)
  }
}

/**
 * Switches to the in-progress icon and sets the given value, which is read against the indicator's
 * max.
 */
fun setDeterminateProgress(indicator: CircularProgressIndicator?, progress: Int) {
  indicator?.let {
    it.isIndeterminate = false
    it.setBackgroundResource(R.mipmap.ic_download_in_progress)
    it.progress = progress
  }
}

fun View?.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
  // Each call makes a new listener with the 1000 ms default, so the debounce window is per
  // listener. A null receiver does nothing.
  val safeClickListener = SafeClickListener { onSafeClick(it) }
  this?.setOnClickListener(safeClickListener)
}

fun Context.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
  Toast.makeText(this, msg, duration).show()
}

/**
 * Behaves the same as setVisible: false gives GONE, never INVISIBLE.
 */
fun setVisibility(posterFlag: View?, isVisible: Boolean) {
  posterFlag?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/*
 * Receiver forms of the helpers above, for Kotlin callers that write view.show() or
 * view.setVisibleOrGone(isVisible, View.INVISIBLE). Java calls the static forms
 * (ViewHelpersKt.show(view)), so these get their own JVM names.
 */
@JvmName("showReceiver")
fun View?.show() = show(this)

@JvmName("hideReceiver")
fun View?.hide() = hide(this)

@JvmName("makeInvisibleReceiver")
fun View?.makeInvisible() = makeInvisible(this)

@JvmName("setVisibleReceiver")
fun View?.setVisible(isVisible: Boolean) = setVisible(this, isVisible)

/**
 * The default again hides with GONE.
 */
@JvmName("setVisibleOrGoneReceiver")
fun View?.setVisibleOrGone(isVisible: Boolean, onFalseState: Int? = View.GONE) =
  setVisibleOrGone(this, isVisible, onFalseState)

/**
 * Always uses the short toast duration.
 */
fun showToast(context: Context, msg: String) = context.showToast(msg)
