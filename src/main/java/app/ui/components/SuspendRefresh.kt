package app.ui.components

import kotlinx.coroutines.CoroutineScope
import x0.j2_2

/**
 * Runs repository.b() in the caller's coroutine and returns once it returns.
 */
suspend fun CoroutineScope.SuspendRefresh(repository: j2_2) {
    repository.b()
}
