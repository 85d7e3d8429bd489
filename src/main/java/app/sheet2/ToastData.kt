/*
 * Toast settings; the defaults give a hidden toast with empty text and no icon.
 */
package app.sheet2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.defaultBackground

// Toast configuration data
class ToastData(

    val visible: Boolean = false,
    val text: String = "",
    val icon: Painter? = null,
    val enterDuration: Color = defaultBackground,
    val onToastTimeout: () -> Unit = {},
    val onToastDismissed: () -> Unit = {}
) {

    // Not a constructor parameter, so every toast lasts 2000 ms.
    val durationMillis: Long = 2000L
}
