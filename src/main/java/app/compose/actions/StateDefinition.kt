/*
 * Builds a ConversationDocumentClickHandler from four injection parameters that the caller
 * supplies, plus a fifth argument resolved from the Koin scope.
 */
package app.compose.actions

import app.conversation.ConversationDocumentClickHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        ConversationDocumentClickHandler(params.get(), params.get(), params.get(), params.get(), scope.get())
}
