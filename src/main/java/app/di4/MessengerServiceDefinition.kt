package app.di4

import app.koin.ScopeBuilder
import app.parameters.FactoryParameters
import app.placeholder.MaternityDateSupplierPlaceholder
import familymember.compose.MaternityDateSupplier
import http.ClientSettings
import network.PrimaryApiClient

/**
 * Index 0 returns the MaternityDateSupplierPlaceholder object itself and ignores scope and
 * parameters. Any other index builds the messenger PrimaryApiClient.
 */
class MessengerServiceDefinition(private val i: Int) : Function2<ScopeBuilder, FactoryParameters, Any> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): Any {
        var it = i
        return when (it) {
            0 -> MaternityDateSupplierPlaceholder

            else -> {
                val settings = bindingContainerBuilder.get(ClientSettings::class, null) as ClientSettings
                // The provider gets this scope builder and index 1.
                val provider = MaternityDateSupplier(bindingContainerBuilder, 1)
                // settings and provider are passed by position after the named base URL.
                PrimaryApiClient(baseUrlProdBR = "https://messenger.clinic.example/", settings, provider)
            }
        }
    }
}
