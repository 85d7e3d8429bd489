package app.document.scan

import android.content.Context
import androidx.core.content.FileProvider
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import java.io.File
import kotlin.Unit

class ShareFileAction(
    private val viewModel: PhotoSheetViewModel,
    private val context: Context,
    private val file: File,
    private val launcher: ActivityResultLauncher<Uri>
) : Function0<Unit> {
    override fun invoke() {
        // The state is set to loading before the share launches.
        viewModel.repository.state.state.value = UploadState.UploadStates.LoadingState
        // The authority is the app's one declared provider (the manifest's); getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        val contentUri =
            FileProvider.getUriForFile(
                context,
                "com.galrelor.app.android.fileprovider",
                file
            )!!
        launcher.launch(contentUri, null)
    }
}
