/*
 * A Koin definition body: caseIndex 0 wraps a caller-supplied Flow of ConversationEvent in a
 * SuccessValueFlow, and any other index returns an InsuranceStepState built with no dependencies.
 */
package app.compose.actions

import app.consultation.insurance.InsuranceStepState
import app.loading.SuccessValueFlow
import fr.galrelor.presentation.MDApplication
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import kotlinx.coroutines.flow.Flow
import model.ConversationEvent

class ServiceDefinitions(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                val flow = params.getOrNull(Flow::class) as Flow<ConversationEvent<Any?>>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Flow::class.getFullName()}'"
                    )
                SuccessValueFlow(flow)
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                // A new instance is created on each call. Neither the scope nor params are read,
                // so any parameters passed are ignored.
                InsuranceStepState()
            }
        }
    }
}
