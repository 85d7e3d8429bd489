package app.di4

import api.EligiblePartnersApi
import api.FamilyMemberApi
import app.identity.FamilyMemberRepository
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient

/**
 * kind 0 builds a FamilyMemberRepository over FamilyMemberApi and SessionStore. Any other kind
 * creates an EligiblePartnersApi service from the SecondaryApiClient.
 */
class SessionDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            FamilyMemberRepository(
                scope.a(FamilyMemberApi::class, null),
                scope.a(SessionStore::class, null)
            )
        }
        else -> (scope.a(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(EligiblePartnersApi::class.java)
    }
}
