/*
 * Fragment that turns permission results into coroutine resumptions: continuations wait in the map
 * by request code, and each result resumes and removes the matching one.
 */
package app.permission

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@Deprecated("")
public open class PermissionRequestFragment : Fragment() {
    public var requestCounter: Int = 0
    public val pendingRequests: LinkedHashMap<Int, Continuation<PermissionResult>> = LinkedHashMap()

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Removing first means a repeated or unknown code finds nothing and resumes nothing.
        val continuation = pendingRequests.remove(requestCode)
        continuation?.resume(PermissionResult(permissions, grantResults))
    }

    public companion object
}
