package app.di4

import app.flow.ParseWithErrorCapture
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters
import app.state.ObservableState
import fr.galrelor.presentation.MDApplication
import org.koin.core.error.DefinitionParameterException
import reflection.typeName

/**
 * Builds a ParseWithErrorCapture from a passed ObservableState. The result is star-projected, so
 * callers get no type argument.
 */
class ParseWithErrorCaptureFactory : Function2<ScopeBuilder, FactoryParameters, ParseWithErrorCapture<*>> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): ParseWithErrorCapture<*> {
        // A missing ObservableState throws DefinitionParameterException.
        val event = parametersHolder.getOrNull(ObservableState::class)
            ?: throw DefinitionParameterException("No value found for type '${typeName(ObservableState::class)}'")
        // representation is always the application's StringConstructorRef, whatever the event.
        return ParseWithErrorCapture(
            event = event as ObservableState,
            representation = MDApplication.StringConstructorRef,
        )
    }
}
