/*
 * Registers a Koin factory for TimeSlotScreen, forwarding the caller's InsuranceStepState as a
 * parameter to the dependency given to TimeSlotView.
 */
package appointment.ui

import app.consultation.insurance.InsuranceStepState
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

internal fun Module.viewModelFactory() {
    factory {
        TimeSlotScreen(
            view = TimeSlotView(get { parametersOf(it.get<InsuranceStepState>()) }),
        )
    }
}
