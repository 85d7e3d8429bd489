@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.attachment.sheet

import android.content.Intent
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract

/**
 * callbackType 0 sets the target view model's host action to PreviewFile. Any other value reads the
 * activity's args extra, or null. The wrong target type throws.
 */
class SheetCallback(
    private val target: Any,
    private val callbackType: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (callbackType) {
            0 -> {
                (target as AttachmentSheetViewModel).host.state.action.value =
                    AttachmentNavigator.Action.PreviewFile
                Unit
            }
            else -> {
                val intent: Intent = (target as AddressElementActivity).intent
                intent.getParcelableExtra<AddressElementActivityContract.Args>(
                    "com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.extra_args"
                )
            }
        }
    }
}
