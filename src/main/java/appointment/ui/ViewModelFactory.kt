package appointment.ui

import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

internal fun Module.viewModelFactory() {
    factory {
        TimeSlotScreen(
            loader = get { parametersOf(it.get()) },
        )
    }
}
