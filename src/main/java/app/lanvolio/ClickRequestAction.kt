@file:JvmName("ClickRequestAction")

package app.lanvolio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The lanvolio bottom sheet alone, showing [sheetContent] as [state] opens it, over an empty screen. */
@Composable
@JvmName("composeClickRequest")
fun composeClickRequest(
    modifier: Modifier,
    state: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
) = composeSurfaceCard(modifier = modifier, sheetContent = sheetContent, state = state, content = {})
