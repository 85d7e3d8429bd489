/*
 * Empty birth-date supporting text used when no title flag is set.
 */
package app.signup2

import androidx.compose.runtime.Composable

val EmptyTitleProvider: @Composable () -> String = { "" }
