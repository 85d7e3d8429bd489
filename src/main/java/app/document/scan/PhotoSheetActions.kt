package app.document.scan

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.colors.ColorToken
import app.document.MalwareScanStatus
import app.ui.components.Cell
import app.ui.components.SelectableText
import fr.galrelor.R

/** The camera permission's answer (ActionDispatcher1's kind 0): granted opens the camera (Pending), refused goes back to the sheet (Loading). */
class CameraPermissionResultAction(private val viewModel: PhotoSheetViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        viewModel.repository.state.state.value =
            if (granted) UploadState.UploadStates.PendingState else UploadState.UploadStates.LoadingState
    }
}

/**
 * The certificate's button (ActionDispatcher3's kind 0): a certificate found safe opens (Saving, handed on as the
 * selected document); without one, or after a refused one, the photo sheet opens (Loading) to add another; one
 * still untested or pending leaves the state as it is.
 */
class CountryFocusAction(private val viewModel: PhotoSheetViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val state = viewModel.repository.state
        when (state.document.value?.malwareScanStatus) {
            MalwareScanStatus.Untested, MalwareScanStatus.Pending -> Unit
            MalwareScanStatus.Safe -> state.state.value = UploadState.UploadStates.SavingState
            MalwareScanStatus.Malicious, null -> state.state.value = UploadState.UploadStates.LoadingState
        }
    }
}

/** The sheet's reported visibility (ActionDispatcher4's kind 0): hidden (swiped or tapped outside) while open, it is ready again. */
class SheetStateChangeAction(private val viewModel: PhotoSheetViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (!visible && viewModel.repository.state.state.value == UploadState.UploadStates.LoadingState) {
            viewModel.repository.state.state.value = UploadState.UploadStates.ReadyState
        }
    }
}

/** The denied dialog's outside tap: the dialog stays until one of its buttons answers it. */
class DialogDismissAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

val primaryLabelLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.photo_sheet_open_settings)) }
val secondaryLabelLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.photo_sheet_cancel)) }
val cancelLabelLambda: @Composable () -> Unit = { Text(stringResource(R.string.photo_sheet_camera_denied_title)) }
val deleteLabelLambda: @Composable () -> Unit = { Text(stringResource(R.string.photo_sheet_camera_denied_text)) }

/** The photo sheet's two choices. */
@Composable
fun BottomSheetContent(onTakePictureClick: () -> Unit, onGalleryClick: () -> Unit) {
    Column {
        Cell(enabled = true, selected = false, pressed = false, onClick = onTakePictureClick) {
            SelectableText(stringResource(R.string.photo_sheet_take_picture), Modifier, ColorToken.slate)
        }
        Cell(enabled = true, selected = false, pressed = false, onClick = onGalleryClick) {
            SelectableText(stringResource(R.string.photo_sheet_gallery), Modifier, ColorToken.slate)
        }
    }
}
