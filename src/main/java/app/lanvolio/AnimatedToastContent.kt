/*
 * Draws whatever composable the controller currently holds as toast content, inside the animated
 * toast layer of LanvoLioHost.
 */
package app.lanvolio

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Содержимое тоста внутри AnimatedVisibility: отрисовывает текущий [ToastBottomSheetController.toastContentState].
 */
class AnimatedToastContent(
    private val controller: ToastBottomSheetController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Reading the state here subscribes this layer, so a new lambda stored by
        // ToastDisposableEffect redraws the toast.
        controller.toastContentState.value()
    }
}
