/*
 * Reads a picked content Uri fully into memory together with its display name and MIME type, then
 * starts the view model's upload job; a null Uri is ignored.
 */
package app.insurance.form

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import kotlinx.coroutines.launch
import ui.support.DisplayNameResolver

class PhotoImportCallback(
    private val context: Context,
    private val listViewModel: InsuranceListViewModel
) : (Uri?) -> Unit {

    override fun invoke(value: Uri?) {
        if(value != null) {
            try {
                // A null from the resolver trips a !! and, like read errors, lands in the catch,
                // which sets the flag instead of uploading.
                val bytes = context.contentResolver.openInputStream(value)!!.use { it.readBytes() }
                val displayName = DisplayNameResolver.getDisplayName(context.contentResolver, value)!!
                val mimeType = context.contentResolver.getType(value)!!
                listViewModel.viewModelScope.launch(block = listViewModel.uploadBytesJob(bytes, displayName, mimeType))
            } catch (e: Throwable) {
                listViewModel.viewModel.viewModel.flag.value = true
            }
        }
    }
}
