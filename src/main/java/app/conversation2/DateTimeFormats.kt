/*
 * Holds a fixed long-date formatter and builds one from the default locale's date pattern plus
 * hours and minutes.
 */
package app.conversation2

import app.util2.datePattern
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateTimeFormats {
	val dateFormatter: DateTimeFormatter =
		DateTimeFormatter.ofPattern("dd MMMM yyyy")

	/**
	 * Built anew on each call, so it follows the current default locale.
	 */
	fun localizedFormatter(): DateTimeFormatter =
		DateTimeFormatter.ofPattern("${Locale.getDefault().datePattern()} · HH:mm")
}
