package app.compose.actions

import app.di4.ErrorMessages
import app.loading.LoadFunction
import flow.ItemSource
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import logging.LoggerHolder
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex 0 builds a LoadFunction exactly as RepositoryFactories does in its non-zero case. Any
 * other value yields the LoggerHolder companion.
 */
class SingleDefinitions(private val caseIndex: Int) : Function2<ch.a_2, Yg.a_2, Any> {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any {
        return when (caseIndex) {
            0 -> {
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

            else -> {
                MDApplication.DEFAULT_FLAGS
                // The same companion object is returned on every call, never a new instance.
                LoggerHolder.Companion
            }
        }
    }
}
