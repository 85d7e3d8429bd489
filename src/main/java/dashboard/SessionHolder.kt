/*
 * Declares an empty class whose only member is a bare companion object.
 */
package dashboard

class SessionHolder {
    companion object
}
