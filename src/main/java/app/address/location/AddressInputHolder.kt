/*
 * Empty class whose only member is an unnamed companion object.
 */
package app.address.location

class AddressInputHolder {
    companion object
}
