/*
 * Logs a failed app update inquiry together with its exception.
 */
package app.home.update

import app.log.Logger2

internal class AppUpdateErrorLogger : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        Logger2.forest.error(error, "App update inquiry failed")
    }
}
