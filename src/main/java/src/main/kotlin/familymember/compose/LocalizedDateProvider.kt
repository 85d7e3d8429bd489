/*
 * Returns the date ten months before today, formatted with the default locale's date pattern.
 */
package familymember.compose

import app.util2.datePattern
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class LocalizedDateProvider(
    private val receiver: FamilyMemberFormState,
) : () -> String {
    override fun invoke(): String {
        val mockLocale = Locale.getDefault()
        val pattern = mockLocale.datePattern()
        val formatter = DateTimeFormatter.ofPattern(pattern)
        // minusMonths keeps the day of month unless the target month is shorter, in which case it
        // falls to that month's last day.
        var tenMonthsAgo = LocalDate.now().minusMonths(10L)
        var formatted = tenMonthsAgo.format(formatter)
        return formatted
    }
}
