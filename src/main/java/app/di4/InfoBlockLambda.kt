package app.di4

import app.dialogue.api.DialoguePrerequisitesApi
import app.flow.Flow2
import app.loading.LoaderFlow
import app.ui.resources.StringProviders
import error.ErrorMessageMapper
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

/**
 * Definition factory; [variant] selects which definition is built.
 */
class InfoBlockLambda(val variant: Int) : Function2<ch.a_2, Yg.a_2, Any> {

    override fun invoke(scope: ch.a_2, parameters: Yg.a_2): Any {
        return when (variant) {
            0 -> {
                // Flow2 comes from the caller's parameters, not the scope; a null lookup fails
                // with DefinitionParameterException before anything else is resolved.
                val flow = parameters.b<Flow2>(Flow2::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + Flow2::class.getFullName() + '\''
                    )
                // The mapper and string providers are resolved from scope, so both must be
                // registered for this variant to build.
                val errorMessageMapper = scope.a<ErrorMessageMapper>(ErrorMessageMapper::class, null)
                val stringProviders = scope.a<StringProviders>(StringProviders::class, null)
                LoaderFlow(
                    flow = flow,
                    generalError = errorMessageMapper,
                    validationMessages = stringProviders,
                )
            }
            else -> scope.a<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(DialoguePrerequisitesApi::class.java)
        }
    }
}
