/*
 * Each call of the first branch creates its own ChatViewModelState, so that state belongs only to
 * the ChatViewModel built in the same call. A missing parameter raises
 * DefinitionParameterException naming the absent type.
 */
package app.compose.actions

import app.state.ValueHolder
import viewmodel.ChatViewModel
import fr.galrelor.presentation.MDApplication
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

/**
 * caseIndex 0 builds a ChatViewModel around a new ChatViewModelState. Any other value builds a
 * ValueHolder from two caller-supplied functions.
 */
class ViewModelDefinitions(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                // The lookup uses the boxed Integer class because parameters are held as objects.
                // For example, a caller passing 5 yields ChatViewModelState(5).
                val viewModelId = params.getOrNull(Int::class.javaObjectType.kotlin) as Number?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Int::class.javaObjectType.kotlin.getFullName()}'"
                    )
                val viewModelState = ChatViewModelState(viewModelId.toInt())
                ChatViewModel(viewModelState)
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                val defaultValue = params.getOrNull(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function0::class.getFullName()}'"
                    )
                // Both lookups match only the raw Function0 and Function1 classes, so the argument
                // and result types of the two functions are not checked here.
                val startWithNoAppointment = params.getOrNull(Function1::class) as Function1<*, *>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function1::class.getFullName()}'"
                    )
                ValueHolder(defaultValue, startWithNoAppointment)
            }
        }
    }
}
