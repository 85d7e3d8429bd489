package app.forms

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contact form's fields and statuses, shared by the field editor (FormViewModel) and the
 * patient-info view model that loads and saves them.
 */
class ContactFormState {
    val status = MutableStateFlow<Status>(Status.Idle)
    val error = MutableStateFlow<Throwable?>(null)
    /** True once a save went through, until resetSubmitState. */
    val isSubmitting = MutableStateFlow(false)
    /** The contact as last loaded or saved. */
    val contact = MutableStateFlow<ContactDto?>(null)
    val email = MutableStateFlow("")
    val emailError = MutableStateFlow<FormStatus?>(null)
    val mobilePhone = MutableStateFlow("")
    val mobilePhoneCountry = MutableStateFlow<Locale>(Locale.FRANCE)
    val mobilePhoneError = MutableStateFlow<FormStatus?>(null)
    val landlinePhone = MutableStateFlow("")
    val landlinePhoneCountry = MutableStateFlow<Locale>(Locale.FRANCE)
    val landlinePhoneError = MutableStateFlow<FormStatus?>(null)
    val address = MutableStateFlow<AddressData?>(null)
    /** True when validation found no address. */
    val addressMissing = MutableStateFlow(false)
    val addressDetail = MutableStateFlow("")
    /** Set back to false when an address comes back from the address screens. */
    val addressSelected = MutableStateFlow(false)
    /** The e-mail returned by the last save. */
    val savedEmail = MutableStateFlow("")
    /** The e-mail kept from before a save that changed it, or "". */
    val previousEmail = MutableStateFlow("")

    /** Fills the fields from a loaded contact; a missing phone country is France. */
    fun applyContact(contact: ContactDto) {
        this.contact.value = contact
        email.value = contact.email.email
        mobilePhone.value = contact.mobileNumber ?: ""
        mobilePhoneCountry.value = contact.mobileCountry ?: Locale.FRANCE
        landlinePhone.value = contact.landlineNumber ?: ""
        landlinePhoneCountry.value = contact.landlineCountry ?: Locale.FRANCE
        address.value = contact.address
        addressDetail.value = contact.addressComplementary
    }

    /** Why a field fails validation. */
    enum class FormStatus { Empty, Invalid }

    sealed class Status {
        object Idle : Status()
        object Loading : Status()
        object Saving : Status()
        class Error(val error: Throwable) : Status()
    }
}
