/*
 * Registers a Koin factory for TimeSlotsLoader, taking InsuranceStepState from the caller's
 * parameters and using TimeSlotsResult.from as the mapper.
 */
package appointment.ui

import org.koin.core.module.Module

internal fun Module.timeSlotsLoaderFactory() {
    factory {
        TimeSlotsLoader(
            state = get(),
            repository = get(),
            insuranceState = it.get(),
            timeSlotsFetcher = get(),
            mapper = TimeSlotsResult.Companion::from,
        )
    }
}
