package app.settings.profile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The INS screen's Koin parameters: the patient's id (InsDetailComposable; InsViewModelFactory reads it first). */
class InsDetailRetryAction(private val patientId: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(patientId)
}
