/*
 * Supplies the register-step birth-date title from a string resource.
 */
package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val RegisterTitleProvider: @Composable () -> String = { stringResource(R.string.ssn_register_title) }
