package bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * A modal sheet state that follows visible; a change the sheet makes itself (swiped away, say) is
 * reported to onVisibleChange.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberBottomSheetState(visible: Boolean, onVisibleChange: (Boolean) -> Unit): ModalBottomSheetState {
    val state = rememberModalBottomSheetState(
        initialValue = if (visible) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
        confirmValueChange = { value ->
            onVisibleChange(value != ModalBottomSheetValue.Hidden)
            true
        },
        skipHalfExpanded = true,
    )
    LaunchedEffect(visible) {
        if (visible) state.show() else state.hide()
    }
    return state
}
