package app.di4

import app.koin.ScopeBuilder
import app.loading.LoadStatusFlow
import app.parameters.FactoryParameters
import flow.StateStream
import org.koin.core.error.DefinitionParameterException
import reflection.typeName

/**
 * Wraps the StateStream passed at the call site in a new LoadStatusFlow.
 */
class LoadStatusFlowFactory : Function2<ScopeBuilder, FactoryParameters, LoadStatusFlow> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): LoadStatusFlow {
        // With no StateStream parameter this throws DefinitionParameterException naming the type.
        val status = parametersHolder.getOrNull(StateStream::class)
            ?: throw DefinitionParameterException("No value found for type '${typeName(StateStream::class)}'")
        return LoadStatusFlow(status = status as StateStream)
    }
}
