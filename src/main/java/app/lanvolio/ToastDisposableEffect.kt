/*
 * Effect body used by showToast. It installs the new toast content and makes the toast visible,
 * then returns a handle that hides the toast and calls onToastDismiss on disposal.
 */
package app.lanvolio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class ToastDisposableEffect(
    private val controller: ToastBottomSheetController,
    private val toastContent: @Composable () -> Unit,
    private val onToastDismiss: () -> Unit,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Content is set before visibility, so the toast never appears showing the previous
        // lambda.
        controller.toastContentState.value = toastContent
        controller.isToastVisible.value = true
        return ToastBottomSheetController.ToastDismissHandle(controller, onToastDismiss)
    }
}
