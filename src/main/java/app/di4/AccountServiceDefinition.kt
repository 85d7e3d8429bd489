package app.di4

import app.koin.ScopeBuilder
import app.loading.OverlayStateFlow
import app.parameters.FactoryParameters
import flow.StateStream
import http.ClientSettings
import interceptor.NoOpInterceptor
import network.SecondaryApiClient
import org.koin.core.error.DefinitionParameterException
import reflection.typeName

/**
 * i picks the definition. 0 wraps a passed StateStream in OverlayStateFlow; any other value builds
 * a new SecondaryApiClient with its own fixed base URL.
 */
class AccountServiceDefinition(private val i: Int) : Function2<ScopeBuilder, FactoryParameters, Any> {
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
                OverlayStateFlow(source = source as StateStream)
            }

            else -> {
                // Settings come from the scope.
                val settings = bindingContainerBuilder.get(ClientSettings::class, null) as ClientSettings
                // The interceptor is NoOpInterceptor, built with this scope builder and index 2.
                SecondaryApiClient(
                    baseUrlProdBR = "https://account.clinic.example/",
                    settings = settings,
                    interceptor = NoOpInterceptor(bindingContainerBuilder, 2),
                )
            }
        }
    }
}
