/*
 * Wraps cell-content objects in a Cell, either formatted text with per-string clicks or a plain
 * text label, and exposes the shared cell colors and a dark-theme check that reads the current
 * configuration.
 */
@file:JvmName("ButtonComposablesKt")

package app.ui.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.text2.FormattedText

@Composable
fun clickableItem(
    item: FormattedText?,
    clicked: Boolean,
    onClick: () -> Unit,
    onStringClick: (index: Int) -> Unit
) {
    Cell(
        enabled = false,
        selected = false,
        pressed = false,
        onClick = onClick,
        content = { CellContent(item, clicked, onClick, onStringClick).run { Content() } }
    )
}

@Composable
fun textButton(
    text: String,
    clicked: Boolean,
    onClick: () -> Unit
) {
    Cell(
        enabled = false,
        selected = false,
        pressed = false,
        onClick = onClick,

        content = { LabeledCellContent(text, clicked, onClick).run { Content() } }
    )
}

@Composable
fun rememberCellStyle() = selectableItemColors()

@Composable
fun isDarkTheme(): Boolean {
    val configuration = LocalConfiguration.current
    // Only the night bits of uiMode are compared, so an undefined night mode counts as light.
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
