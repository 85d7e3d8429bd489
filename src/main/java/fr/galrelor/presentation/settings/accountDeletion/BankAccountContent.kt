package fr.galrelor.presentation.settings.accountDeletion

import android.content.Intent
import fr.galrelor.presentation.LauncherActivity

/**
 * Once the account is deleted (its session cleared), the task restarts at the launcher, which shows the welcome
 * screen: nothing of the signed-in session stays on screen.
 */
class BankAccountContent(
    private val fragment: AccountDeletionFragment,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, LauncherActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
