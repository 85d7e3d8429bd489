package app.di4

import app.flow.ErrorStateFlow
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters
import app.state.ObservableState
import org.koin.core.error.DefinitionParameterException
import reflection.typeName

/**
 * Builds a new ErrorStateFlow from the ObservableState passed at the call site. Nothing is
 * resolved from the scope.
 */
class ErrorStateFlowFactory : Function2<ScopeBuilder, FactoryParameters, ErrorStateFlow> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): ErrorStateFlow {
        // If no ObservableState was passed, this throws DefinitionParameterException naming that
        // type.
        val status = parametersHolder.getOrNull(ObservableState::class)
            ?: throw DefinitionParameterException("No value found for type '${typeName(ObservableState::class)}'")
        return ErrorStateFlow(
            status = status as ObservableState,
        )
    }
}
