/*
 * Builds a ParseWithErrorCapture over an ObservableState definition parameter, using
 * MDApplication.StringConstructorRef as its parse function; both type arguments are set to Any?,
 * and the state is cast to match.
 */
package app.di4

import app.flow.ParseWithErrorCapture
import app.state.ObservableState
import fr.galrelor.presentation.MDApplication
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

internal class ParseWithErrorCaptureFactory : Function2<Scope, ParametersHolder, ParseWithErrorCapture<*, *>> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): ParseWithErrorCapture<*, *> {
        // Without an ObservableState parameter, DefinitionParameterException is thrown.
        val event = parametersHolder.getOrNull<ObservableState<*>>(ObservableState::class)
            ?: throw DefinitionParameterException("No value found for type '${ObservableState::class.getFullName()}'")
        return ParseWithErrorCapture<Any?, Any?>(
            rawState = event as ObservableState<Any?>,
            parse = MDApplication.StringConstructorRef,
        )
    }
}
