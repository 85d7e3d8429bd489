/*
 * Formats dates with a locale-dependent day/month pattern and checks whether a birth date lies at
 * least eighteen years before today.
 */
package app.util2

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalDate.formatDate(withSeparators: Boolean): String {
    val pattern = if (withSeparators)
        Locale.getDefault().datePattern()
    else
        Locale.getDefault().datePattern().filter { it.isLetter() }
    return format(DateTimeFormatter.ofPattern(pattern))

}

fun LocalDate.isAdult(): Boolean {
    val adulthood = LocalDate.now().minusYears(18)
    return this.isBefore(adulthood) || this.isEqual(adulthood)
}
