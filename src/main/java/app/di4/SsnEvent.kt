/*
 * Variant 0 yields a ResetStateAction holding a caller-supplied MutableStateFlow of
 * ConversationEvent. Any other variant yields the PlanningApi service created by the
 * PrimaryApiClient from the scope.
 */
package app.di4

import app.dialogue.api.PlanningApi
import kotlinx.coroutines.flow.MutableStateFlow
import model.ConversationEvent
import app.loading.ResetStateAction
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class SsnEvent(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // The action receives the caller's own flow instance rather than a new one; lookup
                // is by the raw MutableStateFlow class and throws when none was passed.
                val itemSource = parameters.getOrNull<MutableStateFlow<ConversationEvent<*>>>(MutableStateFlow::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + MutableStateFlow::class.getFullName() + '\''
                    )
                ResetStateAction(state = itemSource)
            }
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(PlanningApi::class.java)
        }
    }
}
