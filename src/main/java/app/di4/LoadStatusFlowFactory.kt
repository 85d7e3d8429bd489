/*
 * Wraps a Flow supplied as a definition parameter in a LoadStatusFlow, passing it as the state
 * argument; nothing is resolved from the scope.
 */
package app.di4

import app.loading.LoadStatusFlow
import kotlinx.coroutines.flow.Flow
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

class LoadStatusFlowFactory : Function2<Scope, ParametersHolder, LoadStatusFlow> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): LoadStatusFlow {
        // No Flow parameter leads to DefinitionParameterException rather than a null state.
        val status = parametersHolder.getOrNull<Flow<Nothing>>(Flow::class)
            ?: throw DefinitionParameterException("No value found for type '${Flow::class.getFullName()}'")
        return LoadStatusFlow(state = status)
    }
}
