package fr.galrelor.presentation.addfamilymember.states

/**
 * The allergies answer of the add-member form: Filled once answered (empty text for NO), None while
 * it still keeps the form from submitting.
 */
sealed class AllergiesState {
    object None : AllergiesState()

    data class Filled(val text: String) : AllergiesState()

    companion object
}
