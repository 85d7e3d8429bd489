/*
 * Awaits a permission request and runs the callback if all permissions were granted.
 */
package app.permission

import androidx.fragment.app.FragmentActivity

public suspend fun FragmentActivity.requestPermissionsAction(permissions: Array<String>, onGranted: Function0<Unit>) {
    val permissionResult = awaitPermissions(permissions)
    // 0 is the "granted" result code
    if (permissionResult.grantResults.all { it == 0 }) {
        onGranted.invoke()
    }
}
