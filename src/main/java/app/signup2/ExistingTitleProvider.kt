/*
 * Supplies the existing-account birth-date title, reusing the ssn_register_title resource.
 */
package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val ExistingTitleProvider: @Composable () -> String = { stringResource(R.string.ssn_register_title) }
