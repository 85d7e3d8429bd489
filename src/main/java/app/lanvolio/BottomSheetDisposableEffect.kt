/*
 * Serves as the effect body that showBottomSheet passes to DisposableEffect. When the effect
 * enters composition, it stores the sheet content in the controller and opens the modal sheet. It
 * then returns a BottomSheetHandle, which closes the sheet once the effect is disposed.
 */
package app.lanvolio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetDisposableEffect(
    private val scope: CoroutineScope,
    private val controller: ToastBottomSheetController,
    private val bottomSheetContent: @Composable ColumnScope.() -> Unit,
    private val onBottomSheetDismiss: () -> Unit,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val content = bottomSheetContent
        val controllerLocal = controller
        // show() suspends while the sheet animates open, so it must run in the caller's coroutine
        // scope. The content is set first so the sheet opens showing the new content rather than
        // the previous one.
        scope.launch {
            controllerLocal.bottomSheetContentState.value = content
            controllerLocal.modalBottomSheetState.show()
        }
        // Returned right away, without waiting for the launched show to finish.
        return BottomSheetHandle(scope, controllerLocal, onBottomSheetDismiss)
    }
}
