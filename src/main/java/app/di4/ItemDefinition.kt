package app.di4

import app.di6.PatientUserInfoApi
import app.identity.AuthService
import fr.galrelor.presentation.MDApplication
import auth.AuthorityApi
import auth.ItemCache
import api.LifenDoctorApi
import network.SecondaryApiClient

/**
 * kind 0 builds an AuthService, which needs a PatientUserInfoApi from the scope; ServiceDefinition
 * and HandlerDefinition create that type. Any other kind creates a LifenDoctorApi service.
 */
class ItemDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            AuthService(
                scope.a(AuthorityApi::class, null),
                scope.a(ItemCache::class, null),
                scope.a(PatientUserInfoApi::class, null)
            )
        }
        else -> (scope.a(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(LifenDoctorApi::class.java)
    }
}
