/*
 * Exposes the use case's state streams to the screen and wires derived form flows back into the
 * same use case. The public properties are aliases of fields on one state snapshot. The init block
 * builds combined flows from those aliases and stores them on the use case. It then feeds them,
 * with the raw text and date flows, into the submit flow, and merges that with the submitting flag
 * into the validation state. Assignment order matters because later steps read fields set by
 * earlier ones. Four collectors then run in viewModelScope until the ViewModel is cleared.
 */
package fr.galrelor.presentation.addfamilymember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.addfamilymember.states.AllergiesState
import fr.galrelor.presentation.addfamilymember.states.OngoingTreatmentState
import fr.galrelor.presentation.addfamilymember.states.PersonalHistoryState
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.addfamilymember.wiring.JaldeNiaStateLambda
import app.addfamilymember.wiring.FamilyMemberSubmitFlow
import app.addfamilymember.wiring.StateFlowForwarder
import app.addfamilymember.wiring.HeightStateFlow
import app.addfamilymember.wiring.GenderStateFlow
import app.addfamilymember.wiring.AllergiesStateMapper
import app.addfamilymember.wiring.MedicalHistoryStateMapper
import app.addfamilymember.wiring.PersonalHistoryStateMapper
import app.addfamilymember.wiring.SecondStateFlowForwarder
import app.addfamilymember.wiring.WeightStateFlow

class AddFamilyMemberViewModel3(
    val store: AddFamilyMemberUseCase
) : ViewModel() {

    /**
     * Read once at construction, so every alias below points at the flows of this single state
     * object.
     */
    private val source = store.state

    val patientNameFlow = source.firstName
    val birthDateFlow = source.lastName
    val genderFlow = source.ageText
    val phoneFlow = source.genderInput
    val emailFlow = source.heightText
    val addressFlow = source.weightText
    val relationFlow = source.ongoingTreatment
    val validationFlow = source.jaldeNiaName

    val allergiesFlow = source.allergies
    val ongoingTreatmentFlow = source.practitionerSearch
    val personalHistoryFlow = source.doctorChoice
    val personalHistoryAnswerFlow = source.historyChoice
    val allergiesAnswerFlow = source.allergiesChoice
    val ongoingTreatmentAnswerFlow = source.treatmentChoice
    val choiceFlow = source.selectedGender
    val formFlow = source.selectedPractitioner

    /**
     * receiveAsFlow hands each channel element to only one collector, so several collectors would
     * split these events between them rather than each seeing all of them.
     */
    val combinedStateFlow = source.resultEvents.receiveAsFlow()
    val combinedErrorFlow = source.errorMessages.receiveAsFlow()

    init {
        store.genderField = GenderStateFlow(source.selectedGender)
        // combine emits only after all three sources have emitted at least once, then re-emits
        // with the latest values whenever any one of them changes.
        store.lastNameField = combine(
            personalHistoryFlow,
            relationFlow,
            source.personalHistory
        ) { choice, name, rpps -> JaldeNiaStateLambda().invoke(choice, name, rpps) }
        store.birthDateField = combine(personalHistoryAnswerFlow, validationFlow) {
                first, second ->
            PersonalHistoryStateMapper().invoke(first, second)
        }
        store.treatmentField = combine(allergiesAnswerFlow, allergiesFlow) {
                first, second ->
            AllergiesStateMapper().invoke(first, second)
        }
        store.firstNameField = combine(ongoingTreatmentAnswerFlow, ongoingTreatmentFlow) {
                first, second ->
            MedicalHistoryStateMapper().invoke(first, second)
        }

        store.historyField = HeightStateFlow(genderFlow, store)

        store.allergiesField = WeightStateFlow(phoneFlow, store)

        // Reads genderField and the four combined fields assigned above, so this has to stay after
        // those assignments.
        store.submitFlow = FamilyMemberSubmitFlow(
            listOf(
                source.birthDate,
                source.firstName,
                source.lastName,
                store.genderField,
                source.heightText,
                source.weightText,
                store.lastNameField,
                store.treatmentField,
                store.birthDateField,
                store.firstNameField
            ).toTypedArray(),
            store
        )

        // Depends on submitFlow, so it must be built after the submit flow is assigned.
        store.validationState = combine(
            store.submitFlow,
            store.isSubmitting
        ) { dto, submitting -> SubmitStateMapper()(dto, submitting) }

            // Each collection gets its own launch because collect suspends for as long as the flow
            // is active, and sharing one coroutine would keep later collections from starting.
            viewModelScope.launch {
                (store.validationState)
                    .collect(ProgressButtonCollector(store))
            }

        viewModelScope.launch {
            store.collectSubmitResults()
        }
        viewModelScope.launch {
            (store.historyField)
                .collect(StateFlowForwarder(store))
        }
        viewModelScope.launch {
            (store.allergiesField)
                .collect(SecondStateFlowForwarder(store))
        }
    }

}
