/*
 * Supplies the invalid phone-number label from the ssn_error_optional resource.
 */
package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val OtherHintProvider: @Composable () -> String = { stringResource(R.string.ssn_error_optional) }
