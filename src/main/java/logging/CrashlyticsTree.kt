// The crash-reporting tree planted by MDApplication. The crash-reporting SDK (Firebase Crashlytics) is not served by the
// registries reached here, so warnings and errors go to the platform log under the tag "Crashlytics".
package logging

import android.util.Log
import app.log.Logger2

class CrashlyticsTree : Logger2.Tree() {
    override fun isLoggable(priority: Int) = priority >= Log.WARN

    override fun logMessage(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, "Crashlytics", if (tag == null) message else "$tag: $message")
    }
}
