/*
 * String callback that discards its text.
 */
package app.forms

class NoOpStringCallback : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
