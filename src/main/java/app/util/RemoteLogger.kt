package app.util

import android.app.Application
import app.log.Logger2
import com.squareup.moshi.Moshi
import fr.galrelor.data.monitoring.Log
import fr.galrelor.data.monitoring.LogJsonAdapter
import fr.galrelor.data.monitoring.LogLevel

/**
 * Sends monitoring logs: each one is written as the monitoring Log JSON (message, level, tag, app
 * version) and handed to the planted Logger2 trees, the crash-reporting one included. Debug logs
 * stay on the device.
 */
class RemoteLogger(private val application: Application) {
    private val adapter = LogJsonAdapter(Moshi.Builder().build())

    fun sendLog(tag: String, message: String, level: LogLevel) {
        val version = runCatching {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        }.getOrNull()
        val log = if (version == null) Log(message, level, tag) else Log(message, level, tag, version)
        val json = adapter.toJson(log)
        when (level) {
            LogLevel.Debug -> android.util.Log.d(tag, json)
            LogLevel.Warning -> Logger2.forest.warn(json)
            LogLevel.Error -> Logger2.forest.error(json)
        }
    }

    fun logError(tag: String, message: String) = sendLog(tag, message, LogLevel.Error)

    companion object {
        @JvmStatic
        fun logError(logger: RemoteLogger, tag: String, message: String) = logger.logError(tag, message)
    }
}
