package app.di4

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.logging.EventLogger
//waits: import familymember.compose.MaternityDateSupplier
import app.session.SessionStore
import okhttp3.OkHttpClient
import network.PrimaryApiClient

/**
 * Index 0 returns the EventLogger object itself and ignores scope and
 * parameters. Any other index builds the messenger PrimaryApiClient.
 */
class MessengerServiceDefinition(private val i: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        var it = i
        return when (it) {
            0 -> EventLogger

            else -> {
                val settings = bindingContainerBuilder.get<OkHttpClient.Builder>(OkHttpClient.Builder::class, null)
                // The provider gets this scope builder and index 1.
                val provider = /* waits FamilyMemberViewState: MaternityDateSupplier(bindingContainerBuilder, 1) */ { bindingContainerBuilder.get<SessionStore>(SessionStore::class, null).getSession()?.authorizationHeader() }
                // settings and provider are passed by position after the named base URL.
                PrimaryApiClient(baseUrlProdBR = "https://messenger.clinic.example/", settings, provider as () -> String?)
            }
        }
    }
}
