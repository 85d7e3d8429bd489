package fr.galrelor.presentation.addfamilymember.states

import fr.galrelor.openapi.identity.model.PatientsJaldeNiaStatusDte

/**
 * The family doctor answer of the add-member form: Declared with the doctor's name, rpps and status
 * once answered, Undeclared while it still keeps the form from submitting.
 */
sealed class JaldeNiaState {
    object Undeclared : JaldeNiaState()

    data class Declared(
        val name: String,
        val rpps: String?,
        val status: PatientsJaldeNiaStatusDte
    ) : JaldeNiaState()

    companion object
}
