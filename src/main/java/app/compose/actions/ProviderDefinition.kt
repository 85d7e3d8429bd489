/*
 * Builds a MessageByIndex from one injection parameter that the caller supplies and one dependency
 * resolved from the Koin scope.
 */
package app.compose.actions

import app.conversation.MessageByIndex
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProviderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        MessageByIndex(params.get(), scope.get())
}
