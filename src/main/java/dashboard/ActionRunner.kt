/*
 * Runs one of three click actions chosen by kind: 0 logs a consult event and sends a
 * new-consultation event on the view model's session state, 1 calls id as a plain callback, and
 * any other kind handles closing an AddressElementActivity.
 */
package dashboard

import app.logging.EventLogger
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class ActionRunner(private val id: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel =
                    (id ?: throw NullPointerException()) as DashboardViewModel
                EventLogger.logEvent(
                    "DashboardClickConsult"
                )
                viewModel.repository.sessionState.send(SessionState.Event.NEW_CONSULTATION)
            }
            1 -> ((id ?: throw NullPointerException()) as () -> Unit).invoke()
            else -> {
                // The dismiss result goes to the navigator's optional callback, and nothing
                // happens when that callback is null.
                val navigator =
                    ((id as AddressElementActivity).h.value as com.stripe.android.paymentsheet.addresselement.h_2).a
                val navController = navigator.a
                // report a cancellation only when nothing could be popped
                if (navController != null && !navController.v()) {
                    val result = com.stripe.android.paymentsheet.addresselement.i_2.a_2.a
                    val onDismiss = navigator.b
                    onDismiss?.invoke(result)
                }
            }
        }
    }
}
