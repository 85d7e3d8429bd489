/*
 * Builds a ConsultationStartFlow from one injection parameter that the caller supplies and one
 * dependency resolved from the current Koin scope.
 */
package app.compose.actions

import app.conversation.ConsultationStartFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        ConsultationStartFlow(params.get(), scope.get())
}
