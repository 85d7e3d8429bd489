package app.date

import java.time.LocalDate

/** The date that a caller hands to Koin (DateDefinitions), wrapped for injection. */
class DateWrapper(val date: LocalDate)
