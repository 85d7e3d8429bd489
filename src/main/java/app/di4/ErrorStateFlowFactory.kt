/*
 * Koin factory that wraps an ObservableState passed as a definition parameter in an
 * ErrorStateFlow; the scope itself is never queried.
 */
package app.di4

import app.flow.ErrorStateFlow
import app.state.ObservableState
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

internal class ErrorStateFlowFactory : Function2<Scope, ParametersHolder, ErrorStateFlow> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): ErrorStateFlow {
        // Absent an ObservableState parameter, resolution stops with DefinitionParameterException
        // naming the fully qualified ObservableState class.
        val status = parametersHolder.getOrNull<ObservableState<*>>(ObservableState::class)
            ?: throw DefinitionParameterException("No value found for type '${ObservableState::class.getFullName()}'")
        return ErrorStateFlow(
            source = status as ObservableState<*>,
        )
    }
}
