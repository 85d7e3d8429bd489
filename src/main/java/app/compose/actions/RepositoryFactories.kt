package app.compose.actions

import app.conversation.ConversationFlow
import app.di4.ErrorMessages
import app.identity.ConversationLoader
import app.identity.NhiRepository
import app.identity.PatientFileRepository
import app.loading.LoadFunction
import flow.ItemSource
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex 0 builds a ConversationFlow purely from scope-resolved dependencies. Any other value
 * builds a LoadFunction purely from caller parameters.
 */
class RepositoryFactories(private val caseIndex: Int) : Function2<ch.a_2, Yg.a_2, Any> {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any {
        return when (caseIndex) {
            0 -> {
                // All three come from the scope, so this case needs no caller parameters.
                val conversationLoader = scope.a(
                    ConversationLoader::class,
                    null
                ) as ConversationLoader
                val nhiRepository = scope.a(
                    NhiRepository::class,
                    null
                ) as NhiRepository
                val patientFileRepository = scope.a(
                    PatientFileRepository::class,
                    null
                ) as PatientFileRepository
                ConversationFlow(
                    conversationLoader,
                    nhiRepository,
                    patientFileRepository
                )
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                // Both values must be passed by the caller. Either one missing throws a
                // DefinitionParameterException naming its type, before LoadFunction is built.
                val source = params.b(ItemSource::class) as ItemSource<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            ItemSource::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val lambda = params.b(Function1::class) as Function1<*, *>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Function1::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                LoadFunction(source, lambda)
            }
        }
    }
}
