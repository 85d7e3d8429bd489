/*
 * Accepts a string and discards it, doing nothing else.
 */
package app.attachment.state

class NoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
