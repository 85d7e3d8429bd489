package app.util2

import kotlin.coroutines.cancellation.CancellationException

/**
 * Every Throwable except cancellation becomes null, so a failure and a null result look alike.
 */
suspend fun <T> runSuspendCatching(block: suspend () -> T) = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    null
}
