/*
 * Reads the content behind a picked Uri and starts its upload in the view model's scope, while a
 * null Uri does nothing. The whole content is read into memory along with its display name and
 * MIME type. If any of these is missing or reading fails, the upload state is set to Rejected
 * instead.
 */
package app.document.scan

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.Unit
import ui.support.DisplayNameResolver

class UriReader(
    private val context: Context,
    private val viewModel: PhotoSheetViewModel
): Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        uri?.let {
            try {
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                val name = DisplayNameResolver.getDisplayName(context.contentResolver, uri)!!
                val type = context.contentResolver.getType(uri)!!
                // Launches the upload in the view model's scope
                viewModel.viewModelScope.launch(
                    block = PhotoSheetViewModel.UploadBytesCoroutine(viewModel, bytes, name, type)
                )
            } catch (e: Throwable) {
                viewModel.repository.state.state.value = UploadState.UploadStates.RejectedState
            }
        }
    }
}
