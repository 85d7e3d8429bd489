/*
 * Receives a string and returns Unit without using it.
 */
package app.attachment.state

class NoOpStringReceiver : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
