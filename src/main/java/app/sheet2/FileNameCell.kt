/*
 * Shows a file name as a single tappable Cell row: an amber index icon, the name as link text that
 * is cut off with an ellipsis on one line, and a trailing coral highlight-off icon.
 */
package app.sheet2

import fr.galrelor.R

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.colors.ColorToken.Companion.amberToken
import app.colors.ColorToken.Companion.coralToken
import app.ui.components.Cell
import app.ui.components.LinkText

@Composable
fun FileNameCell(fileName: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The Cell is always enabled and never shown as selected or pressed, and onClick fires for a
    // tap anywhere in it, including the trailing icon, which has no handler of its own.
    Cell(enabled = true, selected = false, pressed = false, onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.index_yellow_32x32),
            contentDescription = null,
            tint = amberToken.resolve(),
        )
        // The caller's modifier is applied to the text, not to the Cell, and weight(1f) is chained
        // after it so the name takes the space between the two icons.
        LinkText(text = fileName, modifier = modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1)
        Icon(painter = painterResource(R.drawable.ic_baseline_highlight_off_24), contentDescription = null, tint = coralToken.resolve())
    }
}
