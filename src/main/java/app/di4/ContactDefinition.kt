/*
 * Builds one of two objects depending on kind. A kind of 0 wraps the scope's NhiApi in an
 * NhiRepository. Any other value creates an AuthorityApi service.
 */
package app.di4

import api.NhiApi
import app.identity.NhiRepository
import fr.galrelor.presentation.MDApplication
import app.sso.AuthorityApi
import network.TertiaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ContactDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            NhiRepository(scope.get(NhiApi::class, null))
        }
        else -> (scope.get(
            TertiaryApiClient::class,
            null
        ) as network.TertiaryApiClient).createService(AuthorityApi::class.java)
    }
}
