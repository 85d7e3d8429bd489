/*
 * Holds three one-argument callbacks switched by kind. Kind 0 moves the photo sheet's upload state
 * from Loading back to Ready when given false. Kind 1 applies a stored update to a manage
 * interactor state and returns the result. Any other kind handles a back press in the payment
 * authentication web view.
 */
package app.document.scan

import app.activity.BackCallback
import app.manage.ManageInteractor
import com.stripe.android.paymentelement.embedded.manage.g_2
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlin.Unit

class ActionDispatcher4(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val p1 = p1 as Boolean
                val repository = (target as PhotoSheetViewModel).repository
                // A true argument, or any state other than Loading, leaves the state untouched, so
                // an upload already past Loading is not reset.
                if (!p1) {
                    if (repository.state.state.value == UploadState.UploadStates.LoadingState) {
                        repository.state.state.value = UploadState.UploadStates.ReadyState
                    }
                }
            }
            1 -> {
                val p1 = p1 as ManageInteractor.State
                val update = (target as g_2.b_2.a_2).a
                return p1.update(update)
            }
            else -> {
                // The callback itself is not used further, and only its type is checked.
                p1 as BackCallback
                val activity = target as PaymentAuthWebViewActivity
                // Back navigates inside the web view first, then closes the screen
                if (activity.m().d.canGoBack()) {
                    activity.m().d.goBack()
                } else {
                    activity.k()
                }
            }
        }
        return Unit
    }
}
