package app.compose.actions

import api.PractitionerApi
import app.conversation.InvertedFlagFlow
import app.di4.ErrorMessages
import app.loading.SuccessValueFlow
import app.selection.SelectionState
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import network.SecondaryApiClient
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex picks what is built: 0 an InvertedFlagFlow, 1 a SelectionState, and any other value a
 * PractitionerApi from the SecondaryApiClient.
 */
class ProductFactories(private val caseIndex: Int) : Function2<ch.a_2, Yg.a_2, Any> {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any {
        return when (caseIndex) {
            0 -> {
                val successValueFlow = params.b(SuccessValueFlow::class) as SuccessValueFlow<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            SuccessValueFlow::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                InvertedFlagFlow(successValueFlow)
            }

            1 -> {
                MDApplication.DEFAULT_FLAGS
                // All four lookups ask for the same type, Function0. They are told apart only by
                // how params.b answers repeated requests for one type. Keep this order in step
                // with the SelectionState arguments below.
                val onNoAppointment = params.b(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function0::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val nextAppointment = params.b(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function0::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val familyMember = params.b(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function0::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val insuranceStatus = params.b(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function0::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                // The arguments follow the lookup order above. Reordering either side swaps the
                // callbacks without any type error.
                SelectionState(
                    onNoAppointment,
                    nextAppointment,
                    familyMember,
                    insuranceStatus
                )
            }

            else -> {
                // Only this branch touches the scope. The others rely solely on caller parameters.
                val apiClient =
                    scope.a(SecondaryApiClient::class, null) as SecondaryApiClient
                apiClient.create(PractitionerApi::class.java) as PractitionerApi
            }
        }
    }
}
