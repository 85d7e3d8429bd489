/*
 * Builds one of two objects depending on kind. A kind of 0 builds an AddressVerifier from
 * SessionStore, UserApi and DialogueApi. Any other value asks the SecondaryApiClient for a
 * PatientUserInfoApi service.
 */
package app.di4

import app.identity.AddressVerifier
import app.dialogue.api.DialogueApi
import app.di6.PatientUserInfoApi
import api.UserApi
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import app.session.SessionStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class HandlerDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            AddressVerifier(
                scope.get(SessionStore::class, null),
                scope.get(UserApi::class, null),
                scope.get(DialogueApi::class, null)
            )
        }
        else -> (scope.get(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(PatientUserInfoApi::class.java)
    }
}
