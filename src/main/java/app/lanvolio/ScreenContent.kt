@file:JvmName("ScreenContent")

package app.lanvolio

import address.ui.AddressFormComposables
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A square-cornered surface in the theme's surface colours; a border is drawn only when
 * [borderWidth] is above zero, in a faint shade of [contentColor].
 */
@Composable
@JvmName("composeScreenContent")
fun composeScreenContent(
    modifier: Modifier = Modifier,
    containerColor: Color = AddressFormComposables.colorsLocal.current.surface(),
    contentColor: Color = AddressFormComposables.colorsLocal.current.contentColorFor(containerColor),
    elevation: Dp = 0.dp,
    borderWidth: Dp = 0.dp,
    content: @Composable () -> Unit,
) = Surface(
    modifier = modifier,
    shape = RectangleShape,
    color = containerColor,
    contentColor = contentColor,
    border = if (borderWidth > 0.dp) BorderStroke(borderWidth, contentColor.copy(alpha = 0.12f)) else null,
    elevation = elevation,
    content = content,
)

/** A surface of [shape] in [color], with an optional [border] and shadow [elevation]. */
@Composable
@JvmName("composeScreenBorder")
fun composeScreenBorder(
    modifier: Modifier,
    shape: CornerBasedShape,
    color: Color,
    contentColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation, content)
