/*
 * Formats seconds as minutes and two-digit seconds, for example 125.7 gives "2:05".
 */
package playback2

import android.annotation.SuppressLint

object TimeFormatter {
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatDuration(durationSeconds: Float): String {
        val minutes = (durationSeconds / 60).toInt()
        // Fractions are truncated, and minutes are not capped, so 3700 gives "61:40".
        val seconds = (durationSeconds % 60).toInt()
        val timeDuration = String.format("%d:%02d", minutes, seconds)
        return timeDuration
    }
}
