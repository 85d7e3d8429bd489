/*
 * Assembles a LoaderFlow for variant 0 and a DialoguePrerequisitesApi service for any other
 * variant. The LoaderFlow joins a flow handed in at resolution time with the scope's
 * ErrorMessageMapper and StringProviders.
 */
package app.di4

import app.dialogue.api.DialoguePrerequisitesApi
import kotlinx.coroutines.flow.Flow
import app.loading.LoaderFlow
import app.ui.resources.StringProviders
import error.ErrorMessageMapper
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class InfoBlockLambda(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // The parameter is read before the scope lookups, so a missing flow fails without
                // resolving the two helpers. The raw Flow class is matched, so the element type
                // goes unchecked.
                val flow = parameters.getOrNull<Flow<Nothing>>(Flow::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + Flow::class.getFullName() + '\''
                    )
                val errorMessageMapper = scope.get<ErrorMessageMapper>(ErrorMessageMapper::class, null)
                val stringProviders = scope.get<StringProviders>(StringProviders::class, null)
                LoaderFlow(
                    state = flow,
                    repository = errorMessageMapper,
                    stringProviders = stringProviders,
                )
            }
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(DialoguePrerequisitesApi::class.java)
        }
    }
}
