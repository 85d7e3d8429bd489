/*
 * A Koin definition body switched on caseIndex. Case 0 wraps a caller-supplied SuccessValueFlow in
 * an InvertedFlagFlow, and case 1 gathers four caller-supplied Function0 values into a
 * SelectionState. Any other index creates a PractitionerApi service from the scope's
 * SecondaryApiClient. An absent caller parameter raises DefinitionParameterException naming the
 * missing type.
 */
package app.compose.actions

import api.PractitionerApi
import app.conversation.InvertedFlagFlow
import app.loading.SuccessValueFlow
import app.selection.SelectionState
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import app.dialogue.model.PatientFileRequest

class ProductFactories(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                // Only the raw SuccessValueFlow class is checked; the PatientFileRequest element
                // type is assumed by the unchecked cast.
                val successValueFlow = params.getOrNull(SuccessValueFlow::class) as SuccessValueFlow<PatientFileRequest>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${SuccessValueFlow::class.getFullName()}'"
                    )
                // InvertedFlagFlow receives the flow itself, not a value read from it.
                InvertedFlagFlow(successValueFlow)
            }

            1 -> {
                MDApplication.DEFAULT_FLAGS
                // All four lookups use the same raw Function0 class, so the type check cannot tell
                // them apart. If any one is missing, the whole definition fails.
                val onNoAppointment = params.getOrNull(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function0::class.getFullName()}'"
                    )
                val nextAppointment = params.getOrNull(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function0::class.getFullName()}'"
                    )
                val familyMember = params.getOrNull(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function0::class.getFullName()}'"
                    )
                val insuranceStatus = params.getOrNull(Function0::class) as Function0<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function0::class.getFullName()}'"
                    )
                SelectionState(
                    onNoAppointment,
                    nextAppointment,
                    familyMember,
                    insuranceStatus
                )
            }

            else -> {
                val apiClient =
                    scope.get(SecondaryApiClient::class, null) as SecondaryApiClient
                // The scope's SecondaryApiClient produces the PractitionerApi implementation that
                // this definition returns as its instance.
                apiClient.createService(PractitionerApi::class.java)
            }
        }
    }
}
