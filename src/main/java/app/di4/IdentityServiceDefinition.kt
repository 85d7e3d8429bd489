package app.di4

import app.koin.ScopeBuilder
import app.loading.FailedStateFlow
import app.parameters.FactoryParameters
import familymember.compose.NonEmptyOrCollectionSupplier
import flow.StateStream
import http.ClientSettings
import network.TertiaryApiClient
import org.koin.core.error.DefinitionParameterException
import reflection.typeName

/**
 * i picks the definition. 0 wraps a passed StateStream in FailedStateFlow; any other value builds
 * a new TertiaryApiClient. Call-site parameters are read only for 0.
 */
class IdentityServiceDefinition(private val i: Int) : Function2<ScopeBuilder, FactoryParameters, Any> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): Any {
        var it = i
        return when (it) {
            0 -> {
                // A missing StateStream throws DefinitionParameterException.
                val source = parametersHolder.getOrNull(StateStream::class)
                    ?: throw DefinitionParameterException("No value found for type '${typeName(StateStream::class)}'")
                FailedStateFlow(source = source as StateStream)
            }

            else -> {
                // Settings come from the scope; the base URL is fixed here.
                val settings = bindingContainerBuilder.get(ClientSettings::class, null) as ClientSettings
                // The interceptor gets this same scope builder and index 1.
                TertiaryApiClient(
                    baseUrlProdBR = "https://id.clinic.example/",
                    settings = settings,
                    interceptor = NonEmptyOrCollectionSupplier(bindingContainerBuilder, 1),
                )
            }
        }
    }
}
