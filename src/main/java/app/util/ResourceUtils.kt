/*
 * Stateless companion helpers. They cover looking up string resources by name at runtime, null or
 * blank checks on text, guessing whether a locale is right-to-left, detecting large screens, and
 * zero-padding numbers for display.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class ResourceUtils {
  companion object {
    fun getStringByName(context: Context?, resourceName: String): String {
      var responseStr = ""
      try {
        // A null context gives -1, but then getString is skipped and the result stays empty. An
        // unknown name gives id 0, which getString rejects, and the catch below turns that into an
        // empty string.
        val resId = context?.resources?.getIdentifier(resourceName, "string", context.packageName) ?: -1

        responseStr = context?.getString(resId) ?: ""
      } catch (e: Exception) {
        // Missing resource: the empty string is returned
      }
      return responseStr
    }

    /**
     * Returns 0 both for a null context and for a name with no matching string resource.
     */
    fun getStringResourceId(context: Context?, resourceName: String): Int {
      return if (context == null) {
        0
      } else return context.resources?.getIdentifier(resourceName, "string", context.packageName) ?: 0
    }

    fun isBlankOrNull(str: CharSequence?): Boolean = str == null || str.isBlank()
    fun startsWithSlash(str: String?): Boolean = str?.first() == '/'

    fun isEmptyOrNull(str: CharSequence?): Boolean = str == null || str.isEmpty()
    /**
     * True only for text that parses as a Long: "123" is true and "abc" is false.
     */
    fun isValidUrl(input: String): Boolean = input.toLongOrNull() != null

    /**
     * Avatar pictures on the image server are numeric ids; no picture, or the name of a picture
     * bundled with the app, is local.
     */
    fun isLocalPicture(picture: String?): Boolean = picture.isNullOrBlank() || !isValidUrl(picture)

    fun isRtlLocale(locale: Locale): Boolean {
      // Direction is judged from the first character of the locale's display name.
      val directionality = Character.getDirectionality(locale.displayName[0])
      return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
    }

    fun isTablet(context: Context): Boolean {
      var name = context.resources.configuration.screenLayout
      // The mask keeps only the size bits of screenLayout. Large and xlarge both count as tablet.
      name = name and Configuration.SCREENLAYOUT_SIZE_MASK
      return name == Configuration.SCREENLAYOUT_SIZE_LARGE || name == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * For example, 7 gives "07" and 12 gives "12".
     */
    fun padTwoDigits(value: Int): String {
      return if (value < 10) {
        "0$value"
      } else value.toString()
    }
  }


}
