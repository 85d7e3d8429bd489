/*
 * Declares an empty class whose only member is an empty companion object.
 */
package fr.galrelor.presentation.home.consultations

class ConsultationsCompanion {
    companion object
}
