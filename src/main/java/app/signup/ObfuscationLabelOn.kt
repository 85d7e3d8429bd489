/*
 * Composable lambda returning the localized label for showing the password.
 */
package app.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

val ObfuscationLabelOn: @Composable () -> String = { stringResource(R.string.signup_identity_password_show_label) }
