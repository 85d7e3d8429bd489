package app.settings

import app.util2.datePattern
import java.time.LocalDate
import java.util.Locale

class DateParser(val labelRes: IdentityEditViewModel) : () -> LocalDate {
    override fun invoke(): LocalDate {
        val value = labelRes.state.date.value as String
        val locale = Locale.getDefault()

        // Day, month and year are read from the positions of their letters in the locale's date pattern
        val datePattern = locale.datePattern()
            .filter { it.isLetter() }
        // With pattern letters "ddMMyyyy", "12031990" is read as day 12, month 3 and year 1990. A
        // missing letter throws at !!, and a short value throws in substring.
        val dd = value.substring(Regex("d+").find(datePattern)!!.range).toInt()
        val mm = value.substring(Regex("M+").find(datePattern)!!.range).toInt()
        val yyyy = value.substring(Regex("y+").find(datePattern)!!.range).toInt()
        // An impossible date such as day 31 of month 2 throws DateTimeException.
        val date = LocalDate.of(yyyy, mm, dd)
        return date
    }
}
