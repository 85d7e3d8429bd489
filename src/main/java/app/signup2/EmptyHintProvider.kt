/*
 * Empty phone label used when the number is neither missing nor invalid.
 */
package app.signup2

import androidx.compose.runtime.Composable

val EmptyHintProvider: @Composable () -> String = { "" }
