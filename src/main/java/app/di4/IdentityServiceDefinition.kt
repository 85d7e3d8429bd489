/*
 * Chooses what to build from the index given at construction: 0 wraps a Flow parameter in a
 * FailedStateFlow, and any other index creates a TertiaryApiClient with a fixed base URL.
 */
package app.di4

import org.koin.core.scope.Scope
import app.loading.FailedStateFlow
import org.koin.core.parameter.ParametersHolder
import familymember.compose.NonEmptyOrCollectionSupplier
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import network.TertiaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

class IdentityServiceDefinition(private val i: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        var it = i
        return when (it) {
            0 -> {
                val source = parametersHolder.getOrNull<Flow<Nothing>>(Flow::class)
                    ?: throw DefinitionParameterException("No value found for type '${Flow::class.getFullName()}'")
                FailedStateFlow(source = source)
            }

            else -> {
                // The OkHttpClient.Builder comes from the scope, and the interceptor is a
                // NonEmptyOrCollectionSupplier bound to this scope with index 1, cast to a
                // function returning a nullable String.
                val settings = bindingContainerBuilder.get<OkHttpClient.Builder>(OkHttpClient.Builder::class, null)
                TertiaryApiClient(
                    baseUrlProdBR = "https://id.clinic.example/",
                    settings = settings,
                    interceptor = NonEmptyOrCollectionSupplier(bindingContainerBuilder, 1) as () -> String?,
                )
            }
        }
    }
}
