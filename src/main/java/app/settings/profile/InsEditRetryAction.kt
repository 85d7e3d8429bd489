package app.settings.profile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The INS edit screen's Koin parameters: the patient's id (InsEditComposable; InsEditModules reads it first). */
class InsEditRetryAction(private val patientId: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(patientId)
}
