/*
 * Bundles three parameterless actions selected by kind. Kind 0 maps the malware scan status of the
 * document held in the photo sheet repository to an upload state. Kind 1 navigates up. Any other
 * kind builds and returns a value from the payment authentication activity's application, a value
 * taken from the activity, and its required arguments. Kinds 0 and 1 return Unit.
 */
package app.document.scan

import app.navigation.NavigationController
import com.stripe.android.auth.PaymentBrowserAuthContract
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.g_2
import fr.galrelor.presentation.document.Document
import kotlin.Unit

class ActionDispatcher3(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as PhotoSheetViewModel
                val documentFlow = viewModel.repository
                val malwareScanStatus = (documentFlow.state.failure.value as Document?)?.malwareScanStatus
                val rttFlow = documentFlow.state.state
                // Shifting the ordinal by one reserves -1 for a missing document or status. For
                // example, ordinal 2 gives index 3 and SavingState, ordinal 3 gives 4 and
                // LoadingState, and ordinals 0 and 1 leave the state unchanged.
                val index = malwareScanStatus?.ordinal?.plus(1) ?: -1
                if (index != -1) {
                    if (index != 1 && index != 2) {
                        if (index == 3) {
                            rttFlow.value = UploadState.UploadStates.SavingState
                        } else if (index != 4) {
                            // Index values above 4 have no mapping and end the call with an
                            // exception.
                            throw NoWhenBranchMatchedException()
                        } else {
                            rttFlow.value = UploadState.UploadStates.LoadingState
                        }
                    }
                } else {
                    // No document, or a document without a scan status, falls back to
                    // LoadingState.
                    rttFlow.value = UploadState.UploadStates.LoadingState
                }
            }
            1 -> {
                (target as NavigationController).navigateUp()
            }
            else -> {
                val activity = target as PaymentAuthWebViewActivity
                val application = activity.application
                val rttFlow = activity.l()
                val args =
                    activity.i.value as PaymentBrowserAuthContract.a_2?
                        ?: throw IllegalArgumentException("Required value was null.")
                return g_2.a_2(application, rttFlow, args)
            }
        }
        return Unit
    }
}
