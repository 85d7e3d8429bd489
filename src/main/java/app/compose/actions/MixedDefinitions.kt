package app.compose.actions

import app.conversation.ConversationSyncFlow
import app.di4.ErrorMessages
import app.dialogue.api.PatientStatisticsApi
import app.flags.StringFlag
import app.identity.FlowIntensityFetcher
import app.identity.VisioSessionUseCase
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.error.DefinitionParameterException

/**
 * p1 and p2 are untyped because case 1 takes a Boolean and a String rather than a scope and
 * parameters. Each branch casts them itself, so a wrong pairing throws ClassCastException.
 */
class MixedDefinitions(private val caseIndex: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as ch.a_2
                val params = p2 as Yg.a_2
                val chatViewModelState = params.b(ChatViewModelState::class) as ChatViewModelState?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            ChatViewModelState::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                // Only the scope supplies this. The state and the function come from the caller.
                val visioSessionUseCase = scope.a(
                    VisioSessionUseCase::class,
                    null
                ) as VisioSessionUseCase
                val lambda = params.b(Function1::class) as Function1<*, *>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function1::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                ConversationSyncFlow(
                    chatViewModelState,
                    visioSessionUseCase,
                    lambda
                )
            }

            1 -> {
                // In this case p1 and p2 are plain values, not a scope and parameters.
                val key = p1 as Boolean
                val reason = p2 as String
                // The order is swapped: p2 becomes the first constructor argument and p1 the
                // second.
                StringFlag(reason, key)
            }

            else -> {
                val scope = p1 as ch.a_2
                val params = p2 as Yg.a_2
                MDApplication.DEFAULT_FLAGS
                val patientStatisticsApi =
                    scope.a(
                        PatientStatisticsApi::class,
                        null
                    ) as PatientStatisticsApi
                FlowIntensityFetcher(patientStatisticsApi)
            }
        }
    }
}
