/*
 * Holds the state of an add-family-member form as separate mutable state flows, one per input,
 * plus three buffered channels for one-off events. The use case and the collectors read and write
 * these fields: button state, birth date and names are read or set directly, while errors and
 * finished forms are sent through the channels. doctorSelection is derived and recomputes whenever
 * either of its two sources changes.
 */
package fr.galrelor.presentation.addfamilymember

import app.permission.FormResult
import fr.galrelor.legacy.common.Gender
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import app.holder.ContextHolder
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class AddFamilyMemberViewModel2(val repository: ContextHolder) {
    /**
     * The button stays Disabled until a validation state replaces it.
     */
    val buttonState = MutableStateFlow<ProgressIndicatorButton.State>(ProgressIndicatorButton.State.Disabled)
    /**
     * Null means no birth date has been picked yet.
     */
    val birthDate = MutableStateFlow<LocalDate?>(null)
    val selectedGender = MutableStateFlow<Gender?>(null)
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val ageText = MutableStateFlow("")
    val genderInput = MutableStateFlow("")
    /**
     * Height and weight hold parsed form results rather than raw text, starting as Empty.
     */
    val heightText = MutableStateFlow<FormResult>(FormResult.Empty)
    val weightText = MutableStateFlow<FormResult>(FormResult.Empty)
    val ongoingTreatment = MutableStateFlow("")
    val personalHistory = MutableStateFlow("")
    val allergies = MutableStateFlow("")
    val jaldeNiaName = MutableStateFlow("")
    val practitionerSearch = MutableStateFlow("")
    val doctorChoice = MutableStateFlow(BinaryChoice.Answer.UNSPECIFIED)
    val selectedPractitioner = MutableStateFlow<PractitionersForMatchingDto?>(null)
    // The selected practitioner counts only when the doctor choice is positive
    val doctorSelection = combine(doctorChoice, selectedPractitioner) { d, p ->
        if (d == BinaryChoice.Answer.YES && p != null) p else null
    }

    val historyChoice = MutableStateFlow(BinaryChoice.Answer.UNSPECIFIED)
    val treatmentChoice = MutableStateFlow(BinaryChoice.Answer.UNSPECIFIED)
    val allergiesChoice = MutableStateFlow(BinaryChoice.Answer.UNSPECIFIED)

    /**
     * With BUFFERED capacity, trySend succeeds without a waiting receiver until the buffer fills.
     * Each event goes to a single receiver and is not replayed, unlike the state flows above.
     */
    val errorMessages = Channel<String>(Channel.BUFFERED)
    val submitEvents = Channel<Unit>(Channel.BUFFERED)
    val resultEvents = Channel<AddFamilyMemberViewModel.FormState>(Channel.BUFFERED)
}
