/*
 * Koin definition body switched on kind: 0, as KoinModuleConfigurer registers it, builds a
 * StoreFlagResetAction from one injection parameter, and other kinds build a HealthInsuranceClient
 * from a scope dependency.
 */
package app.compose.actions

import app.conversation.StoreFlagResetAction
import app.identity.HealthInsuranceClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PresenterModuleDefinition(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> StoreFlagResetAction(params.get())
            else -> HealthInsuranceClient(scope.get())
        }
    }
}
