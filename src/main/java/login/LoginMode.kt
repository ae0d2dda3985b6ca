package login

/**
 * How the user signed in; the value is what is stored under PREF_LOGIN_MODE.
 */
enum class LoginMode(val value: String) {
    IMPLICIT_SSO("implicit_sso"),
    OAUTH("oauth"),
    SSO("sso");

    companion object {
        /** The mode stored as [value], ignoring case, or null for an unknown or missing value. */
        fun fromValue(value: String?): LoginMode? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }

        fun isValid(value: String?): Boolean = fromValue(value) != null
    }
}
