/*
 * Requests runtime permissions from coroutine code through a headless fragment that is attached to
 * the activity under a fixed tag. awaitPermissions finds or adds that fragment, registers its
 * continuation under a fresh request code and suspends until the result arrives. checkPermissions
 * calls it only when some permission is not yet granted.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Deprecated("")
public suspend fun FragmentActivity.awaitPermissions(permissions: Array<String>): PermissionResult {
  val mgr = supportFragmentManager
  // Reusing the tagged fragment keeps one request counter and one pending map across all calls.
  val frag = mgr.findFragmentByTag("PermissionFragment") as? PermissionRequestFragment
    ?: suspendCoroutine<PermissionRequestFragment> { cont ->
      val fragment = PermissionRequestFragment()
      // Resume only once the fragment has actually been committed
      mgr.beginTransaction()
        .add(fragment, "PermissionFragment")
        .runOnCommit { cont.resume(fragment) }
        .commit()
    }
  val permArray = permissions.copyOf()

  return suspendCancellableCoroutine { cont ->
    val requestId = ++frag.requestCounter
    frag.pendingRequests[requestId] = cont
    frag.requestPermissions(permArray, requestId)

    // Removing the entry on cancellation keeps the map from holding the continuation of a
    // cancelled caller.
    cont.invokeOnCancellation {
      frag.pendingRequests.remove(requestId)
    }
  }
}

@Deprecated("")
internal fun Fragment.checkPermissions(permissions: Array<String>, onGranted: () -> Unit) {
  val activity = this.activity as FragmentActivity
  val permissions = permissions.copyOf()

  // One missing permission causes the whole array to be requested, not just the missing ones, and
  // onGranted then runs only if every result is granted.
  for (permission in permissions) {
    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
      activity.lifecycleScope.launch {
        val result = activity.awaitPermissions(permissions)
        if (result.grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
          onGranted()
        }
      }
      // Returning here launches the request at most once and keeps onGranted from also being
      // called right away.
      return
    }
  }
  // This point is reached only when every permission is already granted, including when the array
  // is empty.
  onGranted()
}
