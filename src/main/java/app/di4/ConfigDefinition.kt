/*
 * Builds one of two objects depending on kind. A kind of 0 builds a FamilyInviteUseCase from
 * SessionStore, PatientRegistrationApi and FamilyInvitationApi. Any other value creates a
 * FamilyInvitationApi service from the SecondaryApiClient.
 */
package app.di4

import api.FamilyInvitationApi
import api.PatientRegistrationApi
import app.identity.FamilyInviteUseCase
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ConfigDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            // The three dependencies are resolved in constructor order, and a missing definition
            // makes scope.get throw before the use case is built.
            FamilyInviteUseCase(
                scope.get(SessionStore::class, null),
                scope.get(PatientRegistrationApi::class, null),
                scope.get(FamilyInvitationApi::class, null)
            )
        }
        else -> (scope.get(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(FamilyInvitationApi::class.java)
    }
}
