/*
 * Shows a navy close icon button that calls onDismiss, or nothing at all when it is not visible.
 */
@file:JvmName("DismissibleComposables")

package app.ui.input

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.colors.ColorToken

/** A close button, shown while visible, that runs onDismiss. */
@Composable
fun dismissible(visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        IconButton(onClick = onDismiss) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = ColorToken.navyToken.resolve())
        }
    }
}
