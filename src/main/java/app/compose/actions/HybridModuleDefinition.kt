/*
 * Koin definition body switched on kind: 0 builds a ChatSyncFlow from two injection parameters and
 * one scope dependency, and any other kind returns the GroupedNumberTransformation object.
 */
package app.compose.actions

import app.conversation.ChatSyncFlow
import app.selronor.GroupedNumberTransformation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HybridModuleDefinition(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> ChatSyncFlow(params.get(), scope.get(), params.get())
            else -> GroupedNumberTransformation
        }
    }
}
