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

/** The camera permission's answer: granted opens the camera (Pending), refused shows the denied dialog (Cancelled). */
class CameraPermissionResultAction(private val viewModel: PhotoSheetViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        viewModel.repository.state.state.value =
            if (granted) UploadState.UploadStates.PendingState else UploadState.UploadStates.CancelledState
    }
}

/**
 * The certificate's button: a certificate found safe opens (Saving, handed on as the selected document); without
 * one, or after a refused one, the photo sheet opens (Loading) to add another.
 */
class CountryFocusAction(private val viewModel: PhotoSheetViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val state = viewModel.repository.state
        state.state.value = if (state.document.value?.malwareScanStatus == MalwareScanStatus.Safe) {
            UploadState.UploadStates.SavingState
        } else {
            UploadState.UploadStates.LoadingState
        }
    }
}

/** The sheet's reported visibility: hidden by the user (swiped or tapped outside) while open closes it (reset). */
class SheetStateChangeAction(private val viewModel: PhotoSheetViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (!visible && viewModel.repository.state.state.value == UploadState.UploadStates.LoadingState) {
            viewModel.repository.reset()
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
