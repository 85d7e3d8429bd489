package app.consultation

import app.api.dto.PatientNamesDto
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The INS edit form's fields and status (InsEditLoader, DirtyCheck): the names as loaded (dto) and as
 * edited, the load status, and the last save's outcome.
 */
class InsEditState {
    val status = MutableStateFlow(LoadStatus.Loading)
    /** The INS as last loaded or saved. */
    val dto = MutableStateFlow<InsEditDto?>(null)
    val birthFirstName = MutableStateFlow("")
    val usedFirstName = MutableStateFlow("")
    val usedLastName = MutableStateFlow("")
    val saved = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)

    /** Fills the fields from a loaded INS. */
    fun populate(loaded: InsEditDto) {
        dto.value = loaded
        birthFirstName.value = loaded.birthFirstName
        usedFirstName.value = loaded.usedFirstName
        usedLastName.value = loaded.usedLastName
    }

    /** The names to save: the edited ones, with the birth name and place as loaded. Throws before a load. */
    fun toPatientNamesDto(): PatientNamesDto = dto.value!!.let {
        PatientNamesDto(it.patientId, birthFirstName.value, it.birthLastName, usedFirstName.value, usedLastName.value, it.birthPlaceInseeCode)
    }

    enum class LoadStatus { Loading, Loaded, Error, Saving, FirstNamePicker }
}
