package app.settings.profile

import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The identity edit screen's Koin parameters: the patient file's id (IdentityEditComposable). */
class NavigationAction(private val patientFileId: UUID) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(patientFileId)
}
