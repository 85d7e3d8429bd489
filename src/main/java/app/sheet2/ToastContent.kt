/*
 * Shows a toast from ToastData; durationMillis becomes the duration, and the Color field
 * enterDuration is passed as the background.
 */
package app.sheet2

import androidx.compose.runtime.Composable
import app.ui.components.showToast

// Toast notification content
object ToastContent {

    @Composable
    fun render(data: ToastData) {
        // The timeout and dismiss callbacks pass through unchanged.
        showToast(
            visible = data.visible,
            text = data.text,
            icon = data.icon,
            duration = data.durationMillis,
            background = data.enterDuration,
            onToastNeedToBeDismissed = data.onToastTimeout,
            onToastDismissed = data.onToastDismissed
        )
    }

}
