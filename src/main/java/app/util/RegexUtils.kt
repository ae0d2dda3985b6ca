/*
 * String extensions that report whether at least one character of a given kind appears anywhere in
 * the string, since find() needs only one match.
 */
package app.util

import java.util.regex.Pattern

fun String.containsLetter(): Boolean = Pattern.compile("[a-zA-Z]").matcher(this).find()

fun String.containsDigit(): Boolean = Pattern.compile("[0-9]").matcher(this).find()

fun String.containsLowercase(): Boolean = Pattern.compile("[a-z]").matcher(this).find()

/**
 * An empty argument returns false without building a pattern.
 */
fun String.containsAnyOf(regex: String): Boolean {
  // The given characters form a character class
  if (regex.isNotEmpty()) return Pattern.compile("[${regex}]").matcher(this).find()
  return false
}

fun String.containsUppercase(): Boolean = Pattern.compile("[A-Z]").matcher(this).find()
