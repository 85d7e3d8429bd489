/*
 * Builds one of two objects depending on kind. A kind of 0 builds an AuthService from
 * AuthorityApi, ItemCache and PatientUserInfoApi. Any other value creates a LifenDoctorApi service
 * from the SecondaryApiClient.
 */
package app.di4

import app.di6.PatientUserInfoApi
import app.identity.AuthService
import fr.galrelor.presentation.MDApplication
import app.sso.AuthorityApi
import app.sso.ItemCache
import api.LifenDoctorApi
import network.SecondaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ItemDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            // AuthorityApi and PatientUserInfoApi are the same types that other definitions in
            // this package create as Retrofit-style services.
            AuthService(
                scope.get(AuthorityApi::class, null),
                scope.get(ItemCache::class, null),
                scope.get(PatientUserInfoApi::class, null)
            )
        }
        else -> (scope.get(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(LifenDoctorApi::class.java)
    }
}
