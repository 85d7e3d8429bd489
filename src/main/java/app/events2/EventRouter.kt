package app.events2

import app.home.update.AppUpdateHandler
import app.home.update.AppUpdateResultHandler
import com.google.android.play.core.appupdate.AppUpdateInfo

internal class EventRouter(
    @JvmField val primaryHandler: AppUpdateHandler,
    @JvmField val secondaryHandler: AppUpdateResultHandler
) : (AppUpdateInfo) -> Unit {
    override fun invoke(event: AppUpdateInfo) {
        // Only availabilities 2 (update available) and 3 (update in progress) are routed; every
        // other value is ignored without error.
        when (event.updateAvailability()) {
            2 -> primaryHandler.invoke(event)
            3 -> secondaryHandler.invoke(event)
            else -> {}
        }
    }
}
