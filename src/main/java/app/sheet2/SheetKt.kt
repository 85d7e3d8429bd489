/*
 * Composes a modal bottom sheet from SheetParams inside a LanvoLioHost. rememberVisibility drives
 * the sheet from params.expanded and reports changes through onBottomSheetVisibilityChange. The
 * sheet shows the top bar, then a box whose column holds the footer content above the action item,
 * with an optional SectionBlock and subtitle error overlaid. The toast renders after ModalSheet,
 * outside the sheet's content.
 */
@file:JvmName("SheetKt")

package app.sheet2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.ErrorMessage
import app.ui.components.ModalSheet
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.visibility.rememberVisibility
import app.lanvolio.LanvoLioHost
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun BottomSheet(
    params: SheetParams,
    footerContent: @Composable ColumnScope.() -> Unit,
    sheetContent : @Composable () -> Unit = {},
) {
    LanvoLioHost {
        val visibility = rememberVisibility(
            shouldBeVisible = params.expanded,
            onVisibilityChange = params.onBottomSheetVisibilityChange,
        )

        ModalSheet(
            sheetState = visibility,
            sheetContent = { sheetContent() },
        ) {

            Column {
                CardContent.render(params.topBar)
                Box(Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    Column {
                        // Weighted, so it gets the height left in the column after
                        // ActionItemContent is measured.
                        SecondaryBody(
                            Modifier
                                .weight(1f)
                        ) {
                            footerContent()
                        }
                        ActionItemContent.render(params.bodyConfig)
                    }
                    // Drawn after the column inside a TopStart Box, so it overlays the body's
                    // top-left corner instead of pushing it down.
                    if (params.showDragHandle) {
                        SectionBlock()
                    }

                    params.subtitle?.let {
                        ErrorMessage(it)
                    }
                }
            }
        }
        ToastContent.render(params.sheetStyle)
    }
}
