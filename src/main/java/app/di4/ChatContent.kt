/*
 * Produces a ClearErrorAction bound to a caller-passed ObservableState for variant 0, and the
 * ConversationWorkflowApi service from the PrimaryApiClient for any other variant. Only variant 0
 * reads the call-time parameters; the other path needs only the scope.
 */
package app.di4

import app.dialogue.api.ConversationWorkflowApi
import app.flow.ClearErrorAction
import app.state.ObservableState
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class ChatContent(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // The state is matched by the raw ObservableState class, so its value type is not
                // checked, and without one the definition throws instead of building the action.
                val state = parameters.getOrNull<ObservableState<Any?>>(ObservableState::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + ObservableState::class.getFullName() + '\''
                    )
                ClearErrorAction(state = state)
            }
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(ConversationWorkflowApi::class.java)
        }
    }
}
