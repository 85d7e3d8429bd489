/*
 * Koin definition body switched on kind: 0 builds a ClearLoadingAction from one injection
 * parameter, and any other kind builds a RemoteLogger from a dependency resolved in the scope.
 */
package app.compose.actions

import app.conversation.ClearLoadingAction
import app.util.RemoteLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleModuleDefinition(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> ClearLoadingAction(params.get())
            else -> RemoteLogger(scope.get())
        }
    }
}
