/*
 * Declares an empty internal class whose only member is an empty companion object.
 */
package app.terms.consent

internal class CguFlags {
    companion object
}
