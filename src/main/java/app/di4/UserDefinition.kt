/*
 * Builds one of two objects depending on kind. A kind of 0 wraps the scope's ConsultationReportApi
 * in a StepRunner. Any other value creates an OfferApi service from PrimaryApiClient, the only
 * shown definition that uses that client.
 */
package app.di4

import app.dialogue.api.OfferApi
import app.identity.StepRunner
import app.dialogue.api.ConsultationReportApi
import fr.galrelor.presentation.MDApplication
import network.PrimaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class UserDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            StepRunner(scope.get(ConsultationReportApi::class, null))
        }
        else -> (scope.get(
            PrimaryApiClient::class,
            null
        ) as network.PrimaryApiClient).createService(OfferApi::class.java)
    }
}
