package app.coroutines.internal

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * `ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy`, or null where it is not available.
 */
object RemoveOnCancelPolicy {
    val method: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", java.lang.Boolean.TYPE)
    } catch (e: Throwable) {
        null
    }
}
