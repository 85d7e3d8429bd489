/*
 * Callback taking two ints, a value and a list, ignoring all of them.
 */
package app.compose.actions

object NoOpCallback: (Int, Int, Any, List<*>) -> Unit by { _: Int, _: Int, _: Any, _: List<*> -> }
