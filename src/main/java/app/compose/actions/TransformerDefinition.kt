/*
 * Builds a StartInsDialogHandler whose first and third arguments are injection parameters that the
 * caller supplies, with the second resolved from the Koin scope.
 */
package app.compose.actions

import app.conversation.StartInsDialogHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransformerDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        StartInsDialogHandler(params.get(), scope.get(), params.get())
}
