/*
 * Composable lambda that produces an empty string whenever it is invoked.
 */
package app.compose

import androidx.compose.runtime.Composable

val EmptyStringSlot: @Composable () -> String = { "" }
