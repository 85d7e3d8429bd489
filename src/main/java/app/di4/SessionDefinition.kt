/*
 * Builds one of two objects depending on kind. A kind of 0 builds a FamilyMemberRepository from
 * FamilyMemberApi and SessionStore. Any other value asks the SecondaryApiClient for an
 * EligiblePartnersApi service.
 */
package app.di4

import api.EligiblePartnersApi
import api.FamilyMemberApi
import app.identity.FamilyMemberRepository
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class SessionDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            // The constructor takes the API before the session store, the same argument order
            // ReposDefinition uses for FamilyMemberCreator.
            FamilyMemberRepository(
                scope.get(FamilyMemberApi::class, null),
                scope.get(SessionStore::class, null)
            )
        }
        else -> (scope.get(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(EligiblePartnersApi::class.java)
    }
}
