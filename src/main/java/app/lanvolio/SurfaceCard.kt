/*
 * Shows a modal bottom sheet over the screen content. The caller's settings pass straight to
 * ModalBottomSheetLayout, and the sheet body is wrapped in ModalSheetContent for navigation bar
 * padding.
 */
package app.lanvolio

import address.ui.AddressFormComposables
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * By default the sheet uses the medium shape with square bottom corners, the theme background
 * color, and onSurface at 0.32 alpha for the scrim. contentColor is derived from whatever
 * backgroundColor resolves to.
 */
@Composable
@JvmName("composeSurfaceCard")
fun composeSurfaceCard(
    modifier: Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit,
    state: ModalBottomSheetState,
    enabled: Boolean = true,
    shape: CornerBasedShape = MaterialTheme.shapes.medium.copy(
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp),
    ),
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    backgroundColor: Color = AddressFormComposables.colorsLocal.current.background(),
    contentColor: Color = AddressFormComposables.colorsLocal.current.contentColorFor(backgroundColor),
    scrimColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
    content: @Composable () -> Unit,
) {
    // enabled only toggles sheet gestures, so the sheet can still be opened and closed through
    // state.
    ModalBottomSheetLayout(
        sheetContent = { ModalSheetContent(sheetContent) },
        modifier = modifier,
        sheetState = state,
        sheetGesturesEnabled = enabled,
        sheetShape = shape,
        sheetElevation = elevation,
        sheetBackgroundColor = backgroundColor,
        sheetContentColor = contentColor,
        scrimColor = scrimColor,
        content = content,
    )
}
