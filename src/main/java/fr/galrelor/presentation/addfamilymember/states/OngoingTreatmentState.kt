package fr.galrelor.presentation.addfamilymember.states

/**
 * The ongoing treatment answer of the add-member form: Filled once answered (empty text for NO), None while
 * it still keeps the form from submitting.
 */
sealed class OngoingTreatmentState {
    object None : OngoingTreatmentState()

    data class Filled(val text: String) : OngoingTreatmentState()

    companion object
}
