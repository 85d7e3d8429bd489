/*
 * Checks isVerified first and isResending second, falling back to sign_up_otp_subtitle when both
 * are false.
 */
package app.otp.signup

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun StatusTextComposable(state: SignupState): String {
    val res =
        if (state.isVerified.value) R.string.sign_up_otp_validating else if (state.isResending.value) R.string.sign_up_otp_verified else R.string.sign_up_otp_subtitle
    return stringResource(res)
}
