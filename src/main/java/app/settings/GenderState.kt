package app.settings

import app.model.Gender
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The identity edit form's fields and status (IdentityEditViewModel's state): one instance is
 * shared by the view model that loads and saves it and the UI state that renders it.
 */
class GenderState {
    val status = MutableStateFlow(FormStatus.Loading)
    val error = MutableStateFlow<Throwable?>(null)
    /** True once both save calls went through, until clearError. */
    val saved = MutableStateFlow(false)
    /** The identity as last loaded or saved. */
    val dto = MutableStateFlow<IdentityEditDto?>(null)
    val gender = MutableStateFlow(Gender.Other)
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")

    /** Fills the fields from a loaded identity. */
    fun populate(identity: IdentityEditDto) {
        dto.value = identity
        gender.value = identity.gender
        firstName.value = identity.firstName
        lastName.value = identity.lastName
    }

    enum class FormStatus { Loading, Loaded, Saving, Error }
}
