package app.insurance.form

import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import java.io.File
import kotlinx.coroutines.launch

/** The camera's result: a picture taken into [file] is uploaded; a cancelled capture does nothing. */
class CapturedImageCallback(
    private val owner: InsuranceListViewModel,
    private val file: File,
) : (Boolean) -> Unit {
    override fun invoke(taken: Boolean) {
        if (taken) {
            owner.viewModelScope.launch(block = owner.uploadImageJob(file))
        }
    }
}
