/*
 * Listener that drops every string it receives, with no effect.
 */
package app.attachment.state

class NoOpStringListener : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
