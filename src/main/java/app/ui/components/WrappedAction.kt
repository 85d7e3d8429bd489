/*
 * Turns a target into a no-argument action chosen by kind. Kind 0 calls the target as a function.
 * Any other kind treats it as a ConsultationView and resets its host's confirmation data.
 */
package app.ui.components

import app.consultation3.ConsultationView

class WrappedAction(
    private val target: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as () -> Unit).invoke()
                return
            }

            else -> {
                val vm = (target as ConsultationView).host
                // Runs when confirmed is true or null. It then clears the confirmation, pending
                // request, date and summary, and recomputes submit state last, after those clears.
                if (vm.confirmed != false) {
                    vm.getConfirmed(false)
                    vm.pendingRequest = null

                    vm.stateHolder.updateDate(null)
                    vm.stateHolder.updateSummary(null)

                    vm.updateSubmitState()
                }
            }
        }
    }
}
