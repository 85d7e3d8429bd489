/*
 * Handles one callback in two ways chosen by kind, casting the captured object and the argument to
 * the types its branch needs. A mismatch throws ClassCastException, and each call returns Unit.
 */
package app.family

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.doctors.DoctorSummary
import ui.support.ExternalLinkOpener
import checkout.PaymentFlowViewModel
import fr.galrelor.presentation.home.settings.SettingsFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// kind 0 opens a link from the settings screen, anything else hands a summary to the payment flow.
class SettingsEventHandler(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = p0 as Uri
                val context = (captured as SettingsFragment).requireContext()
                ExternalLinkOpener.open(context, uri)
            }
            else -> {
                val summary = p0 as DoctorSummary
                val viewModel = captured as PaymentFlowViewModel
                // The write runs in a coroutine on the view model's scope, so it may land after
                // invoke returns; update applies atomically, and copy changes only term.
                viewModel.viewModelScope.launch {
                    viewModel.state.update { it.copy(term = summary) }
                }
            }
        }
        return Unit
    }
}
