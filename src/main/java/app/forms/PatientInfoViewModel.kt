/*
 * Loads and saves a patient's contact details through PatientRepository and reports progress in a
 * shared ContactFormState. submitPatient fetches the contact, applies it to the state and moves
 * status to Idle, or to Error if the fetch fails. updatePatient copies the edited phone and
 * address fields into the loaded contact, sends them, then records the saved email. It needs
 * state.contact to be loaded first. resetSubmitState clears the error and the submitting flag that
 * updatePatient leaves behind.
 */
package app.forms

import app.auth.AuthData
import app.identity.PatientRepository
import app.phone2.PhoneNumberFormatter
import kotlin.coroutines.cancellation.CancellationException
import fr.galrelor.openapi.identity.model.UpdatePatientPersonalInformationDto

class PatientInfoViewModel(
    val state: ContactFormState,
    val patientRepository: PatientRepository,
    val request: ContactDto.PatientToContactMapper,
    val session: PhoneNumberFormatter,
) {
    suspend fun submitPatient() {
        state.status.value = ContactFormState.Status.Loading
        try {
            val result = patientRepository.fetchPatient(null, request)
            state.applyContact(result)
            state.status.value = ContactFormState.Status.Idle
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.status.value = ContactFormState.Status.Error(e)
        }
    }

    fun resetSubmitState() {
        state.error.value = null
        state.isSubmitting.value = false
    }

    suspend fun updatePatient(email: AuthData) {
        state.status.value = ContactFormState.Status.Saving
        try {
            // If no contact is loaded, this throws, and the catch below records it in state.error.
            val profile = state.contact.value!!
            val mobileNumber = state.mobilePhone.value
            val mobileCountry = state.mobilePhoneCountry.value
            val landlineNumber = state.landlinePhone.value
            val landlineCountry = state.landlinePhoneCountry.value
            val updated = profile.copy(
                address = state.address.value,
                addressComplementary = state.addressDetail.value.trim(),
                email = email,
                mobileNumber = mobileNumber,
                mobileCountry = mobileCountry,
                landlineNumber = landlineNumber,
                landlineCountry = landlineCountry,
            )
            val dto: UpdatePatientPersonalInformationDto? =
                patientRepository.updatePersonalInformation(updated.toRequest())
            state.isSubmitting.value = true
            // This runs before state.contact is replaced on the next line, so the comparison
            // inside it reads the old contact email.
            updateEmailSuggestion(dto?.email)
            state.contact.value = updated.copy(email = AuthData(dto?.email!!))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.error.value = e
            updateEmailSuggestion(null)
        }
        // Reached after success or after a caught failure. A rethrown cancellation skips this line
        // and leaves the status at Saving.
        state.status.value = ContactFormState.Status.Idle
    }

    // Keeps the previous email when it differs from the saved contact's, then stores the new one
    private fun updateEmailSuggestion(newEmail: String?) {
        val previousEmail = state.previousEmail
        // With a null email, previousEmail is cleared and savedEmail keeps its value.
        if (newEmail == null) {
            previousEmail.value = ""
        } else {
            val savedEmail = state.savedEmail
            // With saved "a@x", contact email "b@x" and new "c@x", previousEmail becomes "a@x" and
            // savedEmail becomes "c@x". If saved equals the contact email, previousEmail becomes
            // "".
            previousEmail.value =
                if (savedEmail.value != state.contact.value?.email?.email) savedEmail.value else ""
            savedEmail.value = newEmail
        }
    }

    companion object {
    }
}
