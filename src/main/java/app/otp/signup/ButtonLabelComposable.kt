/*
 * Picks the signup button label: the action_signup string while isLoading is true, and action_next
 * otherwise.
 */
package app.otp.signup

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ButtonLabelComposable(state: SignupState): String {
    return if (state.isLoading.value) {
        stringResource(R.string.action_signup)
    } else {
        stringResource(R.string.action_next)
    }
}
