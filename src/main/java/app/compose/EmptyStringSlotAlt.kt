/*
 * Composable lambda yielding an empty string; TextFieldContent uses it as the initial label.
 */
package app.compose

import androidx.compose.runtime.Composable

val EmptyStringSlotAlt: @Composable () -> String = { "" }
