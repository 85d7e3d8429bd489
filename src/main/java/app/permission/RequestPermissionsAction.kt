package app.permission

import androidx.fragment.app.x_2

public suspend fun x_2.requestPermissionsAction(permissions: Array<String>, onGranted: Function0<Unit>) {
    val permissionResult = requestPermissions(*permissions)
    // 0 is the "granted" result code
    if (permissionResult.grantResults.all { it == 0 }) {
        onGranted.invoke()
    }
}
