package app.ins

import android.os.Bundle

/**
 * Passes the message id stored in a result bundle to [target].
 */
class ProfileEventHandler(
    private val target: (Int) -> Unit,
) : (String, Bundle) -> Unit {
    override fun invoke(message: String, result: Bundle) {
        // A missing key gives 0, which is still passed to target.
        val messageId = result.getInt("FAMILY_MEMBER_ADDED_MESSAGE")
        target(messageId)
    }
}
