/*
 * A Koin definition body: caseIndex 0 builds a LoadFunction from a caller-supplied
 * MutableStateFlow and mapping function, the same way as the second branch of RepositoryFactories.
 * Any other index returns the LoggerHolder companion object.
 */
package app.compose.actions

import app.loading.LoadFunction
import fr.galrelor.presentation.MDApplication
import logging.LoggerHolder
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.ConversationEvent

class SingleDefinitions(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                // A missing state flow throws before the function parameter is examined.
                val source = params.getOrNull(MutableStateFlow::class) as MutableStateFlow<ConversationEvent<Any?>>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${MutableStateFlow::class.getFullName()}'"
                    )
                val lambda = params.getOrNull(Function1::class) as Function1<Any?, Flow<Any?>>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Function1::class.getFullName()}'"
                    )
                LoadFunction(source, lambda)
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                // This returns the companion object itself, so every call yields the same instance
                // rather than a new one.
                LoggerHolder.Companion
            }
        }
    }
}
