package app.di4

import app.di6.PatientUserInfoApi
import config.ConfigHolder
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient

/**
 * kind 0 gives a new ConfigHolder. Every other value, negative ones included, gives a
 * PatientUserInfoApi service.
 */
class ServiceDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            ConfigHolder()
        }
        else -> (scope.a(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(PatientUserInfoApi::class.java)
    }
}
