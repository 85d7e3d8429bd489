/*
 * Holds small composables for list cells. ItemRow unpacks a data object into ItemWithSubtitle,
 * which places CellContent2 inside Cell along with the click handler. The text and icon helpers
 * supply CellContent2's pieces with fixed styles, colors and line limits.
 */
@file:JvmName("Components")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.colors.AppTypography
import app.colors.ColorToken
import app.colors.AppDimens

@Composable
fun ItemRow(data: CellPushData, onClick: () -> Unit) {
    // The data object's description fills the optional subtitle slot.
    ItemWithSubtitle(data.painter, data.title, data.description, onClick)
}

@Composable
fun ItemWithSubtitle(icon: androidx.compose.ui.graphics.painter.Painter, title: String, subtitle: String?, onClick: () -> Unit) {
    // The three positional flags are the same fixed values for every item built this way.
    Cell(false, true, false, onClick = onClick) {
        CellContent2(icon = icon, title = title, subtitle = subtitle)
    }
}

@Composable
fun Caption(
    text: String,
) {
    // Caption allows two lines where Label allows one, and longer text ends in an ellipsis.
    Text(
        text = text,
        color = ColorToken.amberToken3.resolve(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTypography.CaptionStyle
    )
}

@Composable
fun IconPlaceholder() {
    Icon(
        painter = painterResource(2131231219),
        contentDescription = null,
        tint = ColorToken.coralToken.resolve()
    )
}

@Composable
fun PaddedIcon(
    icon: androidx.compose.ui.graphics.painter.Painter
) {
    // AppDimens.padding sets both width and height, so the image is always drawn square.
    Image(
        icon,
        contentDescription = null,
        modifier = Modifier.size(AppDimens.padding)
    )
}

@Composable
fun Label(
    text: String
) {
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.LabelBoldStyle
    )
}
