/*
 * Takes a string value and ignores it, returning Unit.
 */
package app.attachment.state

class NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
