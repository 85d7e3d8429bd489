/*
 * Builds the AttachmentViewModel for Koin. The document id comes from the call's parameters, and
 * every other dependency comes from the scope.
 */
package consultation.form

import error.ErrorMessageMapper
import app.identity.DocumentUploadUseCase
import app.identity.PatientFileRepository
import app.ui.resources.StringProviders
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.UUID

class DocumentViewModelFactory : (Scope, ParametersHolder) -> AttachmentViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AttachmentViewModel {
        // Both the use case and the view state observe the same state holder
        val stateHolder = DocumentStateHolder()

        // Each view model gets a new state holder, so separate screens never share load state,
        // errors or attachments.
        return AttachmentViewModel(
                DocumentUseCase(
                        stateHolder,
                        parametersHolder.get<UUID>(),
                        scope.get<PatientFileRepository>(),
                        PatientDocumentId.Companion::from,
                        scope.get<DocumentUploadUseCase>()),
                IdentityDocumentViewModel(
                        stateHolder,
                        scope.get<StringProviders>(),
                        scope.get<ErrorMessageMapper>()))
    }
}
