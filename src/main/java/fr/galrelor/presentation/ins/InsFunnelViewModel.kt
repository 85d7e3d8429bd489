package fr.galrelor.presentation.ins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks2.InsFormData
import app.identity.NhiRepository
import app.ins.InsDocument
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shared state of the INS form: the answers, shared by every step, and the load state. Loading
 * starts when the view model is created.
 */
class InsFunnelViewModel(
    requestId: UUID,
    val repository: NhiRepository,
) : ViewModel() {
    enum class State { Loading, Loaded, Error }

    val state = MutableStateFlow(State.Loading)
    lateinit var formData: InsFormData

    /** The place picked in the INSEE place picker, cleared each time the picker opens. */
    @JvmField var inseePickerValue: InsDocument? = null

    init {
        viewModelScope.launch { LoadInsuranceCoroutine(requestId, this@InsFunnelViewModel)() }
    }
}
