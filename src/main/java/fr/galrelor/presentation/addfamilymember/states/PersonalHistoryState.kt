package fr.galrelor.presentation.addfamilymember.states

/**
 * The personal history answer of the add-member form: Filled once answered (empty text for NO), None while
 * it still keeps the form from submitting.
 */
sealed class PersonalHistoryState {
    object None : PersonalHistoryState()

    data class Filled(val text: String) : PersonalHistoryState()

    companion object
}
