/*
 * Empty last-name label used while the last name is valid.
 */
package app.signup2

import androidx.compose.runtime.Composable

val EmptyHintSecondProvider: @Composable () -> String = { "" }
