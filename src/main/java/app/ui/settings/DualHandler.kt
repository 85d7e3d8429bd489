/*
 * Fragment-result listener that passes the "INVITE_MEMBER_SUCCESS" flag to the callback; a missing
 * key reads as false.
 */
package app.ui.settings

import android.os.Bundle

class DualHandler(
    private val target: (Boolean) -> Unit
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val inviteSuccess = bundle.getBoolean("INVITE_MEMBER_SUCCESS")
        target.invoke(inviteSuccess)
    }
}
