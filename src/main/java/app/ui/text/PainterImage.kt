/*
 * Draws a Painter as a Material Icon with a null content description, so screen readers skip it as
 * decorative. Unless a tint is given, it uses the ambient LocalContentColor with its alpha taken
 * from LocalContentAlpha.
 */
@file:JvmName("PainterImage")

package app.ui.text

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
@JvmName("TintedPainter")
fun TintedPainter(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
