package app.lanvolio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.colors.AppDimens

/** A box that places its content at [alignment]. */
@Composable
fun ContentBox(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) = Box(modifier = modifier, contentAlignment = alignment) { content() }

/** A row whose children sit at [verticalAlignment]. */
@Composable
fun AlignedRow(
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable () -> Unit,
) = Row(verticalAlignment = verticalAlignment) { content() }

/** A full-width row with the standard spacing between its children. */
@Composable
fun ComponentRow(content: @Composable RowScope.() -> Unit) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(AppDimens.small),
    verticalAlignment = Alignment.CenterVertically,
    content = content,
)

/** A padded row cell on a [color] background. */
@Composable
fun RowCell(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    color: Color = Color.Transparent,
    content: @Composable RowScope.() -> Unit,
) = Row(
    modifier = modifier.background(color).padding(AppDimens.padding),
    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(AppDimens.spacing),
    verticalAlignment = verticalAlignment,
    content = content,
)
