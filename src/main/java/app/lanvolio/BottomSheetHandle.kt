/*
 * Closes the modal sheet and reports dismissal when the bottom sheet effect leaves composition or
 * its key changes.
 */
package app.lanvolio

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetHandle(
    private val scope: CoroutineScope,
    private val controller: ToastBottomSheetController,
    private val onDismiss: () -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        // hide() suspends, so onDismiss runs only after the hide animation completes. It does not
        // run if the scope is cancelled first.
        scope.launch {
            controller.modalBottomSheetState.hide()
            onDismiss()
        }
    }
}
