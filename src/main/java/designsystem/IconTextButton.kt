/*
 * A Material text button whose content is a row holding a caller-drawn icon followed by its label.
 * Clicks anywhere on the row go to onClick.
 */
package designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.colors.AppDimens

/** A text button with a leading icon. */
@Composable
fun IconTextButton(modifier: Modifier = Modifier, text: String, icon: @Composable () -> Unit, onClick: () -> Unit) {
    TextButton(modifier = modifier, onClick = onClick) {
        // The icon is centred vertically on the text, with AppDimens.spacingSmall between them.
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            icon()
            Text(text)
        }
    }
}
