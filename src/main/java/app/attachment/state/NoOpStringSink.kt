/*
 * Sink that swallows any string passed in and does nothing.
 */
package app.attachment.state

class NoOpStringSink : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
