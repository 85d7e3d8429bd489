package app.compose.actions

import app.loading.LoadFunction
import flow.ItemSource
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import logging.LoggerHolder
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

/**
 * caseIndex 0 builds a LoadFunction exactly as RepositoryFactories does in its non-zero case. Any
 * other value yields the LoggerHolder companion.
 */
class SingleDefinitions(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                val source = params.getOrNull(ItemSource::class) as ItemSource<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${ItemSource::class.getFullName()}'"
                    )
                val lambda = params.getOrNull(Function1::class) as Function1<*, *>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function1::class.getFullName()}'"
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
