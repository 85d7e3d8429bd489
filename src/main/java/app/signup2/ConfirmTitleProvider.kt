/*
 * Supplies the confirm-step birth-date title from a string resource.
 */
package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val ConfirmTitleProvider: @Composable () -> String = { stringResource(R.string.ssn_confirm_title) }
