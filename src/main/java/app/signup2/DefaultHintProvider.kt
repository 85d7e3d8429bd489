/*
 * Supplies the phone-missing hint text, read from the ssn_default_title resource.
 */
package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val DefaultHintProvider: @Composable () -> String = { stringResource(R.string.ssn_default_title) }
