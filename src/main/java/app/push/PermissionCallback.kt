package app.push

import com.batch.android.Batch

/**
 * Hands the push SDK's answer to the notification-permission request on to the view model's handler.
 */
class PermissionCallback(private val onResult: (Any?) -> Unit) : Batch.Push.PermissionListener {
    override fun onPermissionResult(granted: Boolean) {
        onResult(granted)
    }
}
