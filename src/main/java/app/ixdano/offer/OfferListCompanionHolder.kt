/*
 * Empty class whose only member is an empty companion object.
 */
package app.ixdano.offer

class OfferListCompanionHolder {
        companion object
}
