/*
 * Builds a modal bottom sheet state that starts expanded or hidden according to visible, then
 * hands it, with visible, to SheetVisibilityEffect on every composition.
 */
package app.visibility

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.components.SheetVisibilityEffect

/** A bottom sheet's state that follows [visible]; a dismissal by the user is reported to [onDismiss]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberSheetState(visible: Boolean, onDismiss: () -> Unit): ModalBottomSheetState {
    // The half-expanded stop is skipped, and confirmValueChange returns true for every target, so
    // no change is vetoed; only a move to Hidden calls onDismiss.
    val state = rememberModalBottomSheetState(
        if (visible) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
        confirmValueChange = { value -> if (value == ModalBottomSheetValue.Hidden) onDismiss(); true },
        skipHalfExpanded = true,
    )
    state.SheetVisibilityEffect(visible)
    return state
}
