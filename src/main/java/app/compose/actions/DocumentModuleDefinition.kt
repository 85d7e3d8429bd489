/*
 * Koin definition body whose kind selects the object built: KoinModuleConfigurer registers kind 0
 * for MessageListFlow, and any other kind yields a DocumentViewModel.
 */
package app.compose.actions

import app.conversation.MessageListFlow
import app.dialogue.model.PatientFileRequest
import app.loading.LoadingStateFlow
import app.loading.SuccessValueFlow
import fr.galrelor.presentation.document.DocumentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentModuleDefinition(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            // The first three arguments are injection parameters that the caller supplies; only
            // the fourth is resolved from the scope.
            0 -> MessageListFlow(
                params.get<ChatViewModelState>(),
                params.get<SuccessValueFlow<PatientFileRequest>>(),
                params.get<LoadingStateFlow>(),
                scope.get(),
            )

            else -> DocumentViewModel(scope.get(), scope.get())
        }
    }
}
