/*
 * Packs two one-argument callbacks behind a kind switch, and both return Unit. Kind 0 takes a
 * Boolean and sets the photo sheet's upload state to Pending when true or Loading when false. Any
 * other kind takes an updated payment method item. If the current selection is a saved item with
 * the same id, it replaces the selection with a new saved selection built from that item.
 */
package app.document.scan

import app.payments.PaymentMethodItem
import app.selection.Selection
import com.stripe.android.paymentelement.embedded.manage.b_2

class ActionDispatcher1(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val p1 = p1 as Boolean
                val repository =
                    (
                        target as
                            PhotoSheetViewModel
                    ).repository
                if (p1) {
                    repository.state.state.value = UploadState.UploadStates.PendingState
                } else {
                    repository.state.state.value = UploadState.UploadStates.LoadingState
                }
            }
            else -> {
                val status = p1 as PaymentMethodItem
                val manager = target as b_2
                val current = manager.d.b.a.value as Selection?
                val selectedId =
                    (current as? Selection.Saved)
                        ?.item
                        ?.id
                // Only refresh the selection when it is the same saved item
                if (status.id == selectedId) {
                    // Only the item is taken over, and the other two arguments are passed as null
                    // rather than copied from the current selection.
                    manager.d.a(
                        Selection.Saved(
                            status,
                            null,
                            null,
                        ),
                    )
                }
            }
        }
        return Unit
    }
}
