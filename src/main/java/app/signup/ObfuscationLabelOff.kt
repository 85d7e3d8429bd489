/*
 * Composable lambda returning the localized label for hiding the password.
 */
package app.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

val ObfuscationLabelOff: @Composable () -> String = { stringResource(R.string.signup_identity_password_hide_label) }
