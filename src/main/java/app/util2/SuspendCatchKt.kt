package app.util2

/**
 * Every Throwable becomes null, so a failure and a null result look alike.
 */
suspend fun <T> runSuspendCatching(block: suspend () -> T) = try {
    block()
} catch (e: Throwable) {
    null
}
