package app.settings.profile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import java.util.UUID

/** The INS document form's Koin parameters: the patient file's id (InsDocumentComposable; DocumentViewModelFactory reads it). */
class InsDocumentRetryAction(private val patientFileId: UUID) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(patientFileId)
}
