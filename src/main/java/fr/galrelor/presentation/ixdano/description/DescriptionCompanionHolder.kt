/*
 * Declares an empty class whose only member is an unnamed, empty companion object.
 */
package fr.galrelor.presentation.ixdano.description

class DescriptionCompanionHolder {

    companion object
}
