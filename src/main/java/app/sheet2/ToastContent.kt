package app.sheet2

import androidx.compose.runtime.Composable
import app.ui.components.ToastComposablesKt

// Toast notification content
object ToastContent {

    @Composable
    fun render(data: ToastData) {
        // Passes every ToastData field through unchanged, so durationMillis here is always 2000.
        ToastComposablesKt.showToast(
            visible = data.visible,
            text = data.text,
            icon = data.icon,
            durationMillis = data.durationMillis,
            enterDuration = data.enterDuration,
            onToastTimeout = data.onToastTimeout,
            onToastDismissed = data.onToastDismissed
        )
    }

}
