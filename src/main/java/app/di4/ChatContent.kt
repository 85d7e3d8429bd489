package app.di4

import app.dialogue.api.ConversationWorkflowApi
import app.flow.ClearErrorAction
import app.state.ObservableState
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

/**
 * Definition factory; [variant] selects which definition is built.
 */
class ChatContent(val variant: Int) : Function2<ch.a_2, Yg.a_2, Any> {

    override fun invoke(scope: ch.a_2, parameters: Yg.a_2): Any {
        // Variant 0 takes nothing from scope; other variants need PrimaryApiClient for
        // ConversationWorkflowApi.
        return when (variant) {
            0 -> {
                // ObservableState must be passed by the caller; without it, resolution throws
                // DefinitionParameterException instead of building ClearErrorAction.
                val state = parameters.b<ObservableState>(ObservableState::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + ObservableState::class.getFullName() + '\''
                    )
                ClearErrorAction(curState = state)
            }
            else -> scope.a<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(ConversationWorkflowApi::class.java)
        }
    }
}
