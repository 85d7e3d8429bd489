/*
 * Builds the otp_error string with the user's email, substituting an empty string when the user
 * data or its email is null.
 */
package app.otp.signup

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ErrorMessageComposable(state: SignupState): String {
    val context = stringResource(
        R.string.otp_error, state.userState.value?.email?.email ?: ""
    )
    return context
}
