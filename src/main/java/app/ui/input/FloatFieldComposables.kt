/*
 * Shows a seconds countdown, then a refresh button that calls onAction. The remembered state and
 * the ticking effect share the same keys, so a new index or timeout restarts both together.
 */
@file:JvmName("FloatFieldComposables")

package app.ui.input

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.colors.ColorToken
import app.ui.components.LabelText
import kotlinx.coroutines.delay

/**
 * Counts timeoutMillis down in seconds, shown, then offers the action. A new index starts the count
 * again.
 */
@Composable
fun timedActionField(index: Int, enabled: Boolean, timeoutMillis: Long, onAction: () -> Unit) {
    // A change to either key resets remaining to the full timeout.
    var remaining by remember(index, timeoutMillis) { mutableLongStateOf(timeoutMillis) }
    // The same keys cancel the old loop and start a fresh one. A timeout of 0 or less skips the
    // loop and shows the button at once.
    LaunchedEffect(index, timeoutMillis) {
        while (remaining > 0) {
            delay(1000)
            remaining = (remaining - 1000).coerceAtLeast(0)
        }
    }
    if (remaining > 0) {
        // This rounds up. For 2500 ms it shows 3, then 2 at 1500, then 1 at 500, then the button
        // at 0.
        LabelText(((remaining + 999) / 1000).toString())
    } else {
        // enabled affects only the button, not the countdown.
        IconButton(onClick = onAction, enabled = enabled) {
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = ColorToken.navyToken.resolve())
        }
    }
}
