/*
 * Builds one of two objects for Koin depending on kind. A kind of 0 wraps the scope's unqualified
 * BannerApi in a new ShortBannersFetcher. Any other value asks the SecondaryApiClient for a
 * PatientRegistrationApi service.
 */
package app.di4

import api.BannerApi
import api.PatientRegistrationApi
import fr.galrelor.presentation.MDApplication
import app.identity.ShortBannersFetcher
import network.SecondaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ApiClientDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Every kind other than 0, negative values included, falls to the else branch.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            ShortBannersFetcher(scope.get(BannerApi::class, null))
        }
        else -> (scope.get(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(PatientRegistrationApi::class.java)
    }
}
