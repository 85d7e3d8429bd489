/*
 * Draws a horizontal row on a solid color whose rounded corners are sized from the row's own
 * measured height. That height is read back from layout and applied on the next composition.
 */
@file:JvmName("ColoredBox")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.colors.AppDimens

@Composable
@JvmName("coloredBox")
fun coloredBox(
    color: ULong,
    content: @Composable (RowScope.() -> Unit)
) {
    // Corner radius follows the measured height of the box.
    val state = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // The remembered callback is reused across recompositions and rebuilt only when density
    // changes, so the pixel-to-dp conversion always uses the current density.
    val onGloballyPositioned: (LayoutCoordinates) -> Unit = remember(density) {
        {
            // The state starts at 0.dp, so the first frame has square corners. For example, a row
            // 48 px tall at density 2 stores 24.dp. The shape clamps a radius that large to half
            // the height, 12.dp, which gives fully rounded ends.
            state.value = with(density) { it.size.height.toDp() }
        }
    }

    Row(
        modifier = Modifier
            .background(
                Color(color),
                shape = RoundedCornerShape(state.value)
            )
            .padding(horizontal = AppDimens.defaultPadding)
            .onGloballyPositioned(onGloballyPositioned),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
