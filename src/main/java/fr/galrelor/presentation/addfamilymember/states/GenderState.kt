package fr.galrelor.presentation.addfamilymember.states

import fr.galrelor.legacy.common.Gender

/**
 * The gender choice of the add-member form; Unselected until one is picked.
 */
sealed class GenderState {
    object Unselected : GenderState()

    data class Selected(val gender: Gender) : GenderState()

    companion object
}
