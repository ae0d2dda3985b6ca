package extensions

val String.hasUpperCase: Boolean
    get() = any { it.isUpperCase() }

val String.hasNumber: Boolean
    get() = any { it.isDigit() }

/**
 * True when the text holds at least one of the given special characters; with none given, any
 * character that is neither a letter, a digit nor a space counts.
 */
fun String.hasSpecialChars(specialCharacters: String?): Boolean =
    if (specialCharacters.isNullOrEmpty()) any { !it.isLetterOrDigit() && !it.isWhitespace() }
    else any { specialCharacters.contains(it) }
