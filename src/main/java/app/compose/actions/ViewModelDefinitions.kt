package app.compose.actions

import app.di4.ErrorMessages
import app.state.ValueHolder
import app.viewmodel.StateViewModel
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex 0 builds a StateViewModel around a new ChatViewModelState. Any other value builds a
 * ValueHolder from two caller-supplied functions.
 */
class ViewModelDefinitions(private val caseIndex: Int) : Function2<ch.a_2, Yg.a_2, Any> {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any {
        return when (caseIndex) {
            0 -> {
                // Requested through the boxed Integer type and read as a Number. There is no
                // default id, so a missing one throws.
                val viewModelId = params.b(Int::class.javaObjectType.kotlin) as Number?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Int::class.javaObjectType,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                // Each resolution creates a fresh state bound to the given id, so two requests
                // never share it.
                val viewModelState = ChatViewModelState(viewModelId.toInt())
                StateViewModel(viewModelState)
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                val defaultValue = params.b(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function0::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val startWithNoAppointment = params.b(Function1::class) as Function1<*, *>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function1::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                ValueHolder(defaultValue, startWithNoAppointment)
            }
        }
    }
}
