/*
 * Renders a button's label: while loading, app.ui.text.SeparatorLine is drawn in white in place of
 * the text, otherwise the label in LabelStyle.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppTypography
import app.colors.ColorToken

@Composable
fun ButtonLabel(loading: Boolean, label: String) {
    if (loading) {
        app.ui.text.SeparatorLine(color = ColorToken.white)
    } else {
        Row(modifier = Modifier) {
            Text(text = label, style = AppTypography.LabelStyle)
        }
    }
}
