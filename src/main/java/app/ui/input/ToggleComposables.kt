/*
 * Shows a switch in a clickable row, with optional content below it that appears while expanded.
 */
@file:JvmName("ToggleComposables")

package app.ui.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A switch that runs onToggle, in a row that does the same when enabled; content shows under it
 * while expanded.
 */
@Composable
fun toggleContent(
    expanded: Boolean,
    enabled: Boolean,
    checked: Boolean,
    onToggle: () -> Unit,
    padding: PaddingValues,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.padding(padding)) {
        // Both the row and the switch call onToggle, and the new checked value is dropped. The
        // caller must flip checked itself, or the switch keeps showing the old state.
        Row(modifier = Modifier.clickable(enabled = enabled, onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
            Switch(checked = checked, onCheckedChange = { onToggle() }, enabled = enabled)
        }
        // expanded is separate from checked, so the content can show whatever the switch's state.
        if (expanded) content()
    }
}
