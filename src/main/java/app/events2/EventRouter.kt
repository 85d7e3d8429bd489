package app.events2

import app.home.update.AppUpdateHandler
import app.home.update.AppUpdateResultHandler
import messaging.MessageEvent

class EventRouter(
    @JvmField val primaryHandler: AppUpdateHandler,
    @JvmField val secondaryHandler: AppUpdateResultHandler
) : (MessageEvent) -> Unit {
    override fun invoke(event: MessageEvent) {
        // Only event types 2 and 3 are routed; every other type is ignored without error.
        when (event.type) {
            2 -> primaryHandler.invoke(event)
            3 -> secondaryHandler.invoke(event)
            else -> {}
        }
    }
}
