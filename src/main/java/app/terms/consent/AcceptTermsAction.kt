/*
 * Sends the terms-acceptance request, logging the click first and showing Loading on the holder's
 * button state until the call ends. Success sends Close, and any thrown error becomes a Message
 * built from a string resource.
 */
package app.terms.consent

import api.PatientApi
import app.logging.EventLogger
import app.network.errors.ApiErrorMapper
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.home.dashboard.cgu.CguChannelHolder
import fr.galrelor.presentation.home.dashboard.cgu.CguEvent

class AcceptTermsAction(
    val viewModel: CguChannelHolder,
    val repository: PatientApi,
    val analytics: EventLogger
) {

    suspend fun acceptTerms() {
        analytics.logEvent("TermsConsentClickNext")

        viewModel.state.value = ProgressIndicatorButton.State.Loading

        try {
            val response = repository.acceptCgu()
            // This throws on a failed response, which skips Close and goes to the catch.
            ApiErrorMapper.unwrapOrThrow(response)

            viewModel.messages.send(CguEvent.Close)
        } catch (throwable: Throwable) {
            viewModel.messages.send(
                CguEvent.Message(
                    viewModel.context.getString(viewModel.repository.toStringRes(throwable))
                )
            )
        }

        viewModel.state.value = ProgressIndicatorButton.State.Idle
    }
}
