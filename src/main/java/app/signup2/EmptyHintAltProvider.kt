/*
 * Empty first-name label used while the first name is valid.
 */
package app.signup2

import androidx.compose.runtime.Composable

val EmptyHintAltProvider: @Composable () -> String = { "" }
