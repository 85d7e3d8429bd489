/*
 * Supplies a string callback that discards its argument.
 */
package signup.phone

fun ignoreString(): (String) -> Unit = { }
