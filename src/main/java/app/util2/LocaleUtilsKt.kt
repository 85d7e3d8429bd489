/*
 * Derives a language code, a flag emoji and date-pattern strings from a Locale.
 */
package app.util2

import java.util.Locale

/**
 * Every language other than French maps to EN; for example, de gives EN.
 */
fun normalizeLanguage(locale: Locale): String {
    return when (locale.language.uppercase()) {
        "FR" -> "FR"
        "EN" -> "EN"
        else -> "EN"
    }
}

fun Locale.countryFlagEmoji(): String {
    // Country codes that are not exactly two characters long come back unchanged.
    if (country.length != 2) {
        return country
    }
    // Shifts each letter A-Z onto its regional indicator symbol
    fun charPoint(index: Int): Int = Character.codePointAt(country, index) - 0x41 + 0x1F1E6
    // Example: for FR, 0x46 - 0x41 + 0x1F1E6 gives 0x1F1EB and R gives 0x1F1F7, and the pair
    // renders as a flag.
    return String(Character.toChars(charPoint(0))) + String(Character.toChars(charPoint(1)))
}

fun Locale.datePattern(): String {
    return if(this == Locale.US)
        "MM/dd/yyyy"
    else
        "dd/MM/yyyy"
}

fun usDatePattern(locale: Locale): String {
    if (locale == Locale.US) {
        return "mm/dd/yyyy"
    }
    return "dd/mm/yyyy"
}

/**
 * Locales are matched only by equality with Locale.FRANCE or Locale.US, so fr_CA falls through to
 * dd/mm/yyyy.
 */
fun localizedDatePattern(locale: Locale): String {
    if (locale == Locale.FRANCE) {
        return "jj/mm/aaaa"
    }
    if (locale == Locale.US) {
        return "mm/dd/yyyy"
    }
    return "dd/mm/yyyy"
}
