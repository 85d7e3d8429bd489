package fr.galrelor.presentation.addfamilymember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.addfamilymember.states.AllergiesState
import fr.galrelor.presentation.addfamilymember.states.OngoingTreatmentState
import fr.galrelor.presentation.addfamilymember.states.PersonalHistoryState
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.addfamilymember.wiring.JaldeNiaStateLambda
import app.addfamilymember.wiring.FamilyMemberSubmitFlow
import wiring.HeightStateCollector
import app.addfamilymember.wiring.HeightStateFlow
import wiring.PatientNameStateFlow
import wiring.WeightStateCollector
import app.addfamilymember.wiring.WeightStateFlow

/**
 * Exposes the form flows held by store.store and, in init, wires derived flows back into the use
 * case and starts their collectors.
 */
class AddFamilyMemberViewModel3(
    private val store: AddFamilyMemberUseCase
) : ViewModel() {

    private val source = store.store

    val patientNameFlow = source.patientNameFlow
    val birthDateFlow = source.birthDateFlow
    val genderFlow = source.genderFlow
    val phoneFlow = source.phoneFlow
    val emailFlow = source.emailFlow
    val addressFlow = source.addressFlow
    val relationFlow = source.relationFlow
    val validationFlow = source.validationFlow

    val allergiesFlow = source.allergiesFlow
    val ongoingTreatmentFlow = source.ongoingTreatmentFlow
    val personalHistoryFlow = source.personalHistoryFlow
    val personalHistoryAnswerFlow = source.personalHistoryAnswerFlow
    val allergiesAnswerFlow = source.allergiesAnswerFlow
    val ongoingTreatmentAnswerFlow = source.ongoingTreatmentAnswerFlow
    val choiceFlow = source.choiceFlow
    val formFlow = source.formFlow

    /**
     * Read-only views: screens can collect combined state and errors but cannot emit into them.
     */
    val combinedStateFlow = source.combinedStateFlow.asSharedFlow()
    val combinedErrorFlow = source.combinedErrorFlow.asSharedFlow()

    init {
        // Property initializers run before init, so the vals used below already hold what source
        // exposed at construction.
        store.patientNameFlowDefault = PatientNameStateFlow(source.patientNameSourceFlow)
        store.patientNameFlow = combine(
            personalHistoryFlow,
            relationFlow,
            source.personalStateFlowMerge,
            JaldeNiaStateLambda(4, null)
        )
        store.birthDateFlow = combine(personalHistoryAnswerFlow, validationFlow) {
                first, second ->
            PersonalHistoryState.from(first, second)
        }
        store.genderFlow = combine(allergiesAnswerFlow, allergiesFlow) {
                first, second ->
            AllergiesState.from(first, second)
        }
        store.phoneFlow = combine(ongoingTreatmentAnswerFlow, ongoingTreatmentFlow) {
                first, second ->
            OngoingTreatmentState.from(first, second)
        }

        store.emailFlow = HeightStateFlow(genderFlow, store)

        store.addressFlow = WeightStateFlow(phoneFlow, store)

        // Several entries read store fields assigned just above; keep those assignments before
        // this list or it would capture their earlier values.
        store.submitFlow = FamilyMemberSubmitFlow(
            listOf(
                source.primaryFlow,
                source.patientNameFlow,
                source.birthDateFlow,
                store.patientNameFlowDefault,
                source.emailFlow,
                source.addressFlow,
                store.patientNameFlow,
                store.genderFlow,
                store.birthDateFlow,
                store.phoneFlow
            ).toTypedArray(),
            store
        )

        // Needs submitFlow set first, since it is combined here with isSubmitting.
        store.validationState = combine(
            store.submitFlow,
            store.isSubmitting,
            SubmitStateTransform(3, null)
        )

            viewModelScope.launch {
                (store.validationState)
                    .collect(SubmitStateCollector(store))
            }

        viewModelScope.launch {
            store.onSubmit()
        }
        // Each collector gets its own coroutine because collect suspends until the flow ends; one
        // shared launch would never reach the next collect. All are cancelled with viewModelScope.
        viewModelScope.launch {
            (store.emailFlow)
                .collect(HeightStateCollector(store))
        }
        viewModelScope.launch {
            (store.addressFlow)
                .collect(WeightStateCollector(store))
        }
    }

}
