package app.lanvolio

import androidx.compose.runtime.Composable

/**
 * Основной контент под модальным листом: вызывает [content] с [controller] в роли receiver.
 */
class ToastHostContent(
    private val content: @Composable ToastBottomSheetController.() -> Unit,
    private val controller: ToastBottomSheetController,
) {

    @Composable
    operator fun invoke() {
        // The controller is the receiver, so screen content can call showToast and showBottomSheet
        // directly.
        content(controller)
    }
}
