package app.di4

import app.koin.ScopeBuilder
import app.loading.CombineStatesFlow
import app.parameters.FactoryParameters
import org.koin.core.error.DefinitionParameterException
import reflection.typeName

/**
 * The lookup uses the raw List class, so any passed list matches whatever its element type.
 */
class ListWrapperFactory : Function2<ScopeBuilder, FactoryParameters, CombineStatesFlow> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): CombineStatesFlow {
        val status = parametersHolder.getOrNull(List::class)
            ?: throw DefinitionParameterException("No value found for type '${typeName(List::class)}'")
        // Elements are not checked; the list goes through as passed.
        return CombineStatesFlow(status = status as List<*>)
    }
}
