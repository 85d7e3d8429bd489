/*
 * Returns a NotBlankFlow over a flow supplied at resolution time when variant is 0. Otherwise it
 * returns the DialogueDraftApi service that the scope's PrimaryApiClient creates.
 */
package app.di4

import app.dialogue.api.DialogueDraftApi
import kotlinx.coroutines.flow.Flow
import app.flow.predicates.NotBlankFlow
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class SocialSecurityNoState(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // The flow is found by the raw Flow class, so whatever flow is passed is accepted,
                // and a missing one raises DefinitionParameterException naming that class.
                val flow = parameters.getOrNull<Flow<Nothing>>(Flow::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + Flow::class.getFullName() + '\''
                    )
                NotBlankFlow(source = flow)
            }
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(DialogueDraftApi::class.java)
        }
    }
}
