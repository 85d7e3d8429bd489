package app.compose.actions

import api.NhiApi
import app.conversation.DoctorInfoClickHandler
import app.conversation.MessageByIndex
import app.di4.ErrorMessages
import app.state.ItemCounter
import app.util.RemoteLogger
import flow.Flow2
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import network.SecondaryApiClient
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex picks what is built: 0 a DoctorInfoClickHandler, 1 an ItemCounter, and any other value
 * an NhiApi from the SecondaryApiClient.
 */
class FactoryDefinitions(private val caseIndex: Int) : Function2<ch.a_2, Yg.a_2, Any> {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any {
        return when (caseIndex) {
            0 -> {
                // Caller parameters are looked up by type. A missing one aborts the definition
                // with a DefinitionParameterException naming that type.
                val messageByIndex = params.b(MessageByIndex::class) as MessageByIndex?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            MessageByIndex::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val lambda = params.b(Function2::class) as Function2<*, *, *>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function2::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                // Taken from the scope, not the parameters, so callers never pass a logger.
                val remoteLogger = scope.a(
                    RemoteLogger::class,
                    null
                ) as RemoteLogger
                DoctorInfoClickHandler(messageByIndex, lambda, remoteLogger)
            }

            1 -> {
                MDApplication.DEFAULT_FLAGS
                val flow = params.b(Flow2::class) as Flow2<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Flow2::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                ItemCounter(flow)
            }

            else -> {
                val secondaryApiClient = scope.a(
                    SecondaryApiClient::class,
                    null
                ) as SecondaryApiClient
                // Reached for every caseIndex other than 0 and 1. It needs no caller parameters.
                secondaryApiClient.create(NhiApi::class.java) as NhiApi
            }
        }
    }
}
