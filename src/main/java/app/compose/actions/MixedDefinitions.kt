/*
 * A two-argument factory whose arguments mean different things per caseIndex. Case 0 and the
 * default branch receive a Koin Scope and ParametersHolder, while case 1 receives a Boolean and a
 * String. Case 0 builds a ConversationSyncFlow from a caller-supplied ChatViewModelState and
 * callback plus a VisioSessionUseCase resolved from the scope. Case 1 builds a StringFlag, and the
 * default branch builds a FlowIntensityFetcher from the scope's PatientStatisticsApi.
 */
package app.compose.actions

import app.conversation.ConversationSyncFlow
import app.dialogue.api.PatientStatisticsApi
import app.flags.StringFlag
import app.identity.FlowIntensityFetcher
import app.identity.VisioSessionUseCase
import fr.galrelor.presentation.MDApplication
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import app.dialogue.model.VideoRoomInfo

/**
 * The arguments are typed Any? so that one class serves both shapes. Each branch's casts throw
 * ClassCastException when given the other shape.
 */
class MixedDefinitions(private val caseIndex: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val chatViewModelState = params.getOrNull(ChatViewModelState::class) as ChatViewModelState?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${ChatViewModelState::class.getFullName()}'"
                    )
                val visioSessionUseCase = scope.get(
                    VisioSessionUseCase::class,
                    null
                ) as VisioSessionUseCase
                val lambda = params.getOrNull(Function1::class) as Function1<VideoRoomInfo, Unit>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function1::class.getFullName()}'"
                    )
                ConversationSyncFlow(
                    chatViewModelState,
                    visioSessionUseCase,
                    lambda
                )
            }

            1 -> {
                val key = p1 as Boolean
                val reason = p2 as String
                // The order is reversed here: the String is passed first and the Boolean second,
                // unlike the order in which they arrive.
                StringFlag(reason, key)
            }

            else -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                MDApplication.DEFAULT_FLAGS
                val patientStatisticsApi =
                    scope.get(
                        PatientStatisticsApi::class,
                        null
                    ) as PatientStatisticsApi
                FlowIntensityFetcher(patientStatisticsApi)
            }
        }
    }
}
