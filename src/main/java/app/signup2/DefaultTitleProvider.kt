/*
 * Supplies the default birth-date supporting title from a string resource.
 */
package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val DefaultTitleProvider: @Composable () -> String = { stringResource(R.string.ssn_default_title) }
