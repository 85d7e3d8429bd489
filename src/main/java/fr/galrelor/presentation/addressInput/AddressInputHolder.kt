/*
 * Declares an empty class whose only member is a bare companion object.
 */
package fr.galrelor.presentation.addressInput

class AddressInputHolder {
    companion object
}
