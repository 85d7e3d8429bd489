package app.ui.components

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * Runs repository.show() in the caller's coroutine and returns once it returns.
 */
suspend fun CoroutineScope.SuspendRefresh(repository: ModalBottomSheetState) {
    repository.show()
}
