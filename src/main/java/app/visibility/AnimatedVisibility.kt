package app.visibility

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.components.SheetVisibilityEffect

/**
 * Encapsulates routines with nature of side effects happening with sheet's visibility.
 *
 * @param shouldBeVisible flag indicating if the sheet should be shown (expanded).
 * @param onVisibilityChange called with `true` when the sheet is expanded (visible),
 * and with `false` when the sheet is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun rememberVisibility(
    shouldBeVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
) =
    rememberModalBottomSheetState(
            initialValue =
                if (shouldBeVisible) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true)
        .also { state: ModalBottomSheetState ->
          state.applyVisibility(shouldBeVisible, onVisibilityChange)
        }

/**
 * Drives the sheet towards shouldBeVisible and reports the actual visibility back.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ModalBottomSheetState.applyVisibility(
    shouldBeVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
) {
  SheetVisibilityEffect(shouldBeVisible)
  // This can be null, and then the change is still reported without hiding anything.
  val keyboardController = LocalSoftwareKeyboardController.current
  // snapshotFlow emits the current value first, so the initial visibility is also reported, then
  // only changes.
  LaunchedEffect(this) {
    // Every visibility change hides the keyboard before it is reported.
    snapshotFlow { this@applyVisibility.isVisible }
        .collect {
          keyboardController?.hide()
          onVisibilityChange(it)
        }
  }
}
