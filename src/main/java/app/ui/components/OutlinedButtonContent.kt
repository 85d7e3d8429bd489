/*
 * Lays out button content in a row: an optional leading icon followed by a small spacer, then the
 * label.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.colors.AppTypography

@Composable
fun OutlinedButtonContent(leadingIcon: (@Composable () -> Unit)?, label: String) {
    Row(modifier = Modifier) {
        // With a null icon the spacer is skipped too, so the label starts flush.
        leadingIcon?.let {
            it()
            Spacer(modifier = Modifier.width(AppDimens.small))
        }
        Text(text = label, style = AppTypography.LabelStyle)
    }
}
