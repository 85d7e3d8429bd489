/*
 * Builds one of two objects for a Koin scope, picked by the index given at construction: 0 wraps a
 * Flow parameter in an OverlayStateFlow, and any other index creates a SecondaryApiClient with a
 * fixed base URL from the scope's OkHttpClient.Builder.
 */
package app.di4

import org.koin.core.scope.Scope
import app.loading.OverlayStateFlow
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import app.compose.actions.ChatAction
import app.session.SessionStore
import network.SecondaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

class AccountServiceDefinition(private val i: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        var it = i
        return when (it) {
            0 -> {
                // A call with no Flow parameter throws DefinitionParameterException naming the
                // qualified Flow class.
                val source = parametersHolder.getOrNull<Flow<Nothing>>(Flow::class)
                    ?: throw DefinitionParameterException("No value found for type '${Flow::class.getFullName()}'")
                OverlayStateFlow(source = source)
            }

            else -> {
                // Needs an unqualified OkHttpClient.Builder in the scope; otherwise get throws
                // before the client is made.
                val settings = bindingContainerBuilder.get<OkHttpClient.Builder>(OkHttpClient.Builder::class, null)
                // The interceptor is ChatAction, built with this scope builder and index 2.
                SecondaryApiClient(
                    baseUrlProdBR = "https://account.clinic.example/",
                    settings = settings,
                    interceptor = ChatAction(bindingContainerBuilder, 2) as () -> String?,
                )
            }
        }
    }
}
