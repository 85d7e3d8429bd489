/*
 * Builds the bottom-sheet pieces. ModalSheet wraps the Material modal layout. SheetContent paints
 * a rose surface with rounded top corners around the caller's column. SheetTitle and SheetHeader
 * lay out a centered title between side slots. SheetVisibilityEffect moves a ModalBottomSheetState
 * toward a Boolean, so visibility can be kept as plain state.
 */
@file:JvmName("BottomSheetKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import app.colors.AppDimens
import app.colors.ColorToken

@Composable
fun SheetContent(sheetContent: @Composable ColumnScope.() -> Unit) {
    val roseColor = ColorToken.roseToken2.resolve()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(roseColor, RoundedCornerShape(AppDimens.inset, AppDimens.inset))
            .padding(bottom = AppDimens.gap),
    ) {
        sheetContent()
    }
}

@Deprecated("")
@Composable
fun SheetHeader(
    title: String,
    icon: Painter,
    onCloseClick: () -> Unit,
) {
    // The leading spacer is controlSize wide, the same as the close button, so the weighted title
    // gets equal room on each side and its centered text sits in the middle of the row.
    SheetTitle(
        title = title,
        leading = SheetSlots.spacer,
        trailing = {
            IconButton(modifier = Modifier.size(AppDimens.controlSize), onClick = onCloseClick) {
                Icon(painter = icon, contentDescription = null)
            }
        },
    )
}

@Composable
fun SheetTitle(
    title: String,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)?,
) {
    Row(
        modifier = Modifier.padding(AppDimens.inset),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.gap),
        verticalAlignment = Alignment.Top
    ) {
        leading?.invoke()
        // Weight 1f gives the title all the width left over after the leading slot, the trailing
        // slot and the gap spacing.
        ClickableText(
            modifier = Modifier
                .weight(1f),
            textAlign = TextAlign.Center,
            text = title
        )
        trailing?.invoke()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    content: @Composable () -> Unit
) {
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent,
        content = content
    )
}

// Shows or hides the sheet so that its visibility follows [visible].
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetState.SheetVisibilityEffect(visible: Boolean) {
    when {
        // The constant key keeps the effect from restarting on recomposition while the same branch
        // is chosen, and once that branch stops matching, its coroutine is cancelled.
        visible && !isVisible -> LaunchedEffect(null) {
            show()
        }

        !visible && isVisible -> LaunchedEffect(null) {
            hide()
        }
    }
}
