package app.di4

import api.FamilyInvitationApi
import api.PatientRegistrationApi
import app.identity.FamilyInviteUseCase
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient

/**
 * kind 0 builds a FamilyInviteUseCase, which itself needs a FamilyInvitationApi. Any other kind
 * creates that FamilyInvitationApi service from the SecondaryApiClient.
 */
class ConfigDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            FamilyInviteUseCase(
                scope.a(SessionStore::class, null),
                scope.a(PatientRegistrationApi::class, null),
                scope.a(FamilyInvitationApi::class, null)
            )
        }
        else -> (scope.a(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(FamilyInvitationApi::class.java)
    }
}
