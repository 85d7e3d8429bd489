package app.di3

import app.dialogue.api.ConversationWorkflowApi
import app.dialogue.api.DialogueDraftApi
import app.identity.ConsultationService
import app.session.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a ConsultationService from the draft and workflow APIs and the session store. ModuleSetup passes kind 1.
 */
class ListMapper(kind: Int) : (Scope, ParametersHolder) -> ConsultationService {
    override fun invoke(scope: Scope, params: ParametersHolder): ConsultationService =
        ConsultationService(scope.get(DialogueDraftApi::class, null), scope.get(ConversationWorkflowApi::class, null), scope.get(SessionStore::class, null))
}
