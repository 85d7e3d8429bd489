/*
 * Registers a Koin factory giving a fresh TimeSlotRepository per injection.
 */
package appointment.ui

import org.koin.core.module.Module

internal fun Module.apiRepositoryFactory() {
    factory { TimeSlotRepository(get()) }
}
