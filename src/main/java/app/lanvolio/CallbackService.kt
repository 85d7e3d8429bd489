/*
 * Wraps a Material Surface around three layouts: a row, a full-width row spread to both edges, and
 * a box. The two row versions take their default colors from AddressFormComposables.colorsLocal.
 * Their content color is derived from whatever surface color is passed, so overriding color alone
 * also changes the default content color. They also default to no border and zero elevation, while
 * the box version has no defaults and needs every argument.
 */
@file:JvmName("CallbackService")

package app.lanvolio

import address.ui.AddressFormComposables
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A bordered surface whose children sit in a row at [verticalAlignment]. */
@Composable
@JvmName("composeCallback")
fun SelectableSurface(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    color: Color = AddressFormComposables.colorsLocal.current.surface(),
    contentColor: Color = AddressFormComposables.colorsLocal.current.contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable RowScope.() -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation) {
    // Only the alignment is set, so the row wraps its children rather than filling the surface's
    // width.
    Row(verticalAlignment = verticalAlignment, content = content)
}

/** Like [SelectableSurface], with the row spread over the full width, first child at the start and last at the end. */
@Composable
@JvmName("composeCallbackAlt")
fun composeCallbackAlt(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    color: Color = AddressFormComposables.colorsLocal.current.surface(),
    contentColor: Color = AddressFormComposables.colorsLocal.current.contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable RowScope.() -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation) {
    // SpaceBetween puts the first and last children at the edges and shares the remaining gaps
    // equally between any middle children; a single child sits at the start.
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, verticalAlignment, content)
}

/** A bordered surface whose content is placed at [alignment]. */
@Composable
@JvmName("composeCallbackInner")
fun composeCallbackInner(
    modifier: Modifier,
    alignment: Alignment,
    shape: CornerBasedShape,
    color: Color,
    contentColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable BoxScope.() -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation) {
    // The box has no size modifier, so the alignment acts within the box's own wrapped size, which
    // follows its largest child.
    Box(contentAlignment = alignment, content = content)
}
