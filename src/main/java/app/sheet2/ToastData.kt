package app.sheet2

import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.ToastComposablesKt

// Toast configuration data
class ToastData(

    val visible: Boolean = false,
    val text: String = "",
    val icon: Painter? = null,
    val enterDuration: Long = ToastComposablesKt.defaultBackground,
    val onToastTimeout: () -> Unit = {},
    val onToastDismissed: () -> Unit = {}
) {

    // Fixed at 2000 ms for every toast, since the constructor cannot set it.
    val durationMillis: Long = 2000L
}
