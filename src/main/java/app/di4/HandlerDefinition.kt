package app.di4

import app.identity.AddressVerifier
import app.dialogue.api.DialogueApi
import app.di6.PatientUserInfoApi
import api.UserApi
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import app.session.SessionStore

/**
 * kind 0 builds an AddressVerifier, and any other kind creates a PatientUserInfoApi service. The
 * result is typed Any, so callers must cast it to the type they expect.
 */
class HandlerDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            AddressVerifier(
                scope.a(SessionStore::class, null),
                scope.a(UserApi::class, null),
                scope.a(DialogueApi::class, null)
            )
        }
        else -> (scope.a(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(PatientUserInfoApi::class.java)
    }
}
