/*
 * Picks the birth-date input placeholder from the JVM default locale.
 */
package app.signup2

import androidx.compose.runtime.Composable
import app.util2.usDatePattern
import java.util.Locale

val DatePlaceholderProvider: @Composable () -> String = {
        val locale = Locale.getDefault()
        if (locale == Locale.FRANCE) {
            "jj/mm/aaaa"
        } else {
            usDatePattern(locale)
        }
}
