/*
 * Matches a string to a redirect type without regard to case. findByValue returns a found flag
 * with the match, so null and unmatched input both give (false, null).
 */
package app.sso

/**
 * Redirect types identified by a string value.
 */
enum class RedirectType(val value: String) {

    INTERNAL_REDIRECT("internal"),

    EXTERNAL_REDIRECT("external"),

    /**
     * no redirection
     */
    NONE(""),
    ;

    companion object RedirectTypeLookup {
        fun findByValue(value: String?): Pair<Boolean, RedirectType?> {
            if (value != null) {
                // values() builds a new array on each call, and the first match wins, so
                // "External" gives (true, EXTERNAL_REDIRECT).
                val type = values().find { it.value.equals(value, ignoreCase = true) }
                return Pair(type != null, type)
            }

            return Pair(false, null)
        }
    }
}
