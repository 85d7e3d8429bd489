/*
 * A Koin definition body with three branches chosen by caseIndex. Case 0 builds a
 * DoctorInfoClickHandler from two caller parameters and a RemoteLogger resolved from the scope.
 * Case 1 wraps a caller-supplied Flow in an ItemCounter. Any other index asks the scope's
 * SecondaryApiClient to create an NhiApi service. A missing caller parameter throws
 * DefinitionParameterException naming the absent type, and a missing scope binding fails inside
 * scope.get.
 */
package app.compose.actions

import api.NhiApi
import app.conversation.DoctorInfoClickHandler
import app.conversation.MessageByIndex
import app.state.ItemCounter
import app.util.RemoteLogger
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import kotlinx.coroutines.flow.Flow

class FactoryDefinitions(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                val messageByIndex = params.getOrNull(MessageByIndex::class) as MessageByIndex?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${MessageByIndex::class.getFullName()}'"
                    )
                // The match uses the raw Function2 class, so any two-argument function is accepted
                // and its String arguments are only assumed by the unchecked cast.
                val lambda = params.getOrNull(Function2::class) as Function2<String, String, Unit>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function2::class.getFullName()}'"
                    )
                // The lookup is unqualified, so the default RemoteLogger binding in the scope is
                // used.
                val remoteLogger = scope.get(
                    RemoteLogger::class,
                    null
                ) as RemoteLogger
                DoctorInfoClickHandler(messageByIndex, lambda, remoteLogger)
            }

            1 -> {
                MDApplication.DEFAULT_FLAGS
                val flow = params.getOrNull(Flow::class) as Flow<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Flow::class.getFullName()}'"
                    )
                ItemCounter(flow)
            }

            else -> {
                val secondaryApiClient = scope.get(
                    SecondaryApiClient::class,
                    null
                ) as SecondaryApiClient
                secondaryApiClient.createService(NhiApi::class.java)
            }
        }
    }
}
