package app.di4

import api.BannerApi
import api.PatientRegistrationApi
import fr.galrelor.presentation.MDApplication
import app.identity.ShortBannersFetcher
import network.SecondaryApiClient

/**
 * kind 0 builds a ShortBannersFetcher, and every other kind creates a PatientRegistrationApi
 * service.
 */
class ApiClientDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    /**
     * The cast throws ClassCastException if the scope returns anything but a SecondaryApiClient.
     */
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            ShortBannersFetcher(scope.a(BannerApi::class, null))
        }
        else -> (scope.a(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(PatientRegistrationApi::class.java)
    }
}
