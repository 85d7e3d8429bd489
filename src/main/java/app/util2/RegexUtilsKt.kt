/*
 * Matches strings of one or more ASCII letters and digits, with nothing else.
 */
package app.util2

fun Regex.Companion.alphanumericRegex(): Regex {
    return Regex("^[a-zA-Z\\d]+$")
}
