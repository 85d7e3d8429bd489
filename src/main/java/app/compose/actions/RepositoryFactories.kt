/*
 * A Koin definition body that either assembles a ConversationFlowFactory from three repositories
 * found in the scope, or builds a LoadFunction from a caller's MutableStateFlow and mapping
 * function. The first branch never reads params and fails inside scope.get if any repository is
 * unbound. The second never reads the scope and throws DefinitionParameterException for each
 * missing parameter.
 */
package app.compose.actions

import app.conversation.ConversationFlowFactory
import app.identity.ConversationLoader
import app.identity.NhiRepository
import app.identity.PatientFileRepository
import app.loading.LoadFunction
import fr.galrelor.presentation.MDApplication
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.ConversationEvent

/**
 * caseIndex 0 builds a ConversationFlowFactory purely from scope-resolved dependencies. Any other value
 * builds a LoadFunction purely from caller parameters.
 */
class RepositoryFactories(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                // The three lookups run in constructor order. Each is unqualified, so the default
                // binding of each type is used.
                val conversationLoader = scope.get(
                    ConversationLoader::class,
                    null
                ) as ConversationLoader
                val nhiRepository = scope.get(
                    NhiRepository::class,
                    null
                ) as NhiRepository
                val patientFileRepository = scope.get(
                    PatientFileRepository::class,
                    null
                ) as PatientFileRepository
                ConversationFlowFactory(
                    conversationLoader,
                    nhiRepository,
                    patientFileRepository
                )
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                val source = params.getOrNull(MutableStateFlow::class) as MutableStateFlow<ConversationEvent<Any?>>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${MutableStateFlow::class.getFullName()}'"
                    )
                // The match uses the raw Function1 class, so the function's argument and Flow
                // result types are not verified here.
                val lambda = params.getOrNull(Function1::class) as Function1<Any?, Flow<Any?>>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function1::class.getFullName()}'"
                    )
                LoadFunction(source, lambda)
            }
        }
    }
}
