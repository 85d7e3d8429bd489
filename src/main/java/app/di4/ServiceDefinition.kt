/*
 * Builds one of two objects depending on kind. A kind of 0 returns a new ConfigHolder with no
 * dependencies. Any other value creates the same PatientUserInfoApi service type that
 * HandlerDefinition's else branch produces.
 */
package app.di4

import app.di6.PatientUserInfoApi
import config.ConfigHolder
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ServiceDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            ConfigHolder()
        }
        else -> (scope.get(
            SecondaryApiClient::class,
            null
        ) as network.SecondaryApiClient).createService(PatientUserInfoApi::class.java)
    }
}
