package app.settings.profile

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity

// kind 0 clears the view model's store; any other kind reads the bank account arguments from the activity intent.
class ViewModelCallback(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0 casts target to CollectBankAccountActivity, so another target type
        // throws; a missing intent extra returns null.
        return when (kind) {
            0 -> {
                (target as ProfileContainerViewModel).store.clear()
                Unit
            }
            else -> {
                (target as CollectBankAccountActivity).intent.getParcelableExtra<CollectBankAccountContract.Args>(
                    "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_args"
                )
            }
        }
    }
}
