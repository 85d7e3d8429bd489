/*
 * Registers a Koin factory, so each injection gets its own CalendarState.
 */
package appointment.ui

import org.koin.core.module.Module

internal fun Module.calendarStateFactory() {
    factory { CalendarState() }
}
