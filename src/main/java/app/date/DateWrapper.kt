package app.date

import java.time.LocalDate

/** A date that a form's step holds, built by Koin from the date its caller hands in. */
class DateWrapper(val date: LocalDate)
