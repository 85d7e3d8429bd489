package app.di4

import app.dialogue.api.OfferApi
import app.identity.StepRunner
import app.dialogue.api.ConsultationReportApi
import fr.galrelor.presentation.MDApplication
import network.PrimaryApiClient

/**
 * kind 0 builds a StepRunner. Any other kind creates OfferApi from the PrimaryApiClient, and no
 * other definition in this package uses that client.
 */
class UserDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            StepRunner(scope.a(ConsultationReportApi::class, null))
        }
        else -> (scope.a(
            PrimaryApiClient::class,
            null
        ) as network.PrimaryApiClient).createService(OfferApi::class.java)
    }
}
