/*
 * Combines a list of flows, passed as a definition parameter, into one CombineStatesFlow.
 */
package app.di4

import app.loading.CombineStatesFlow
import org.koin.core.error.DefinitionParameterException
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

class ListWrapperFactory : Function2<Scope, ParametersHolder, CombineStatesFlow> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): CombineStatesFlow {
        // Only a List parameter is accepted; without one, DefinitionParameterException is thrown
        // naming the List class.
        val status = parametersHolder.getOrNull<List<*>>(List::class)
            ?: throw DefinitionParameterException("No value found for type '${List::class.getFullName()}'")
        return CombineStatesFlow(flows = status as List<Flow<Nothing>>)
    }
}
