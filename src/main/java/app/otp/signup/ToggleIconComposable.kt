/*
 * Selects the icon painter from isVerified: ic_backspace when true, ic_arrow_back when false. The
 * value is read during composition, so the icon follows the current state.
 */
package app.otp.signup

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Composable
fun ToggleIconComposable(state: SignupState): Painter {
    return if (state.isVerified.value) {
        painterResource(R.drawable.ic_backspace)
    } else {
        painterResource(R.drawable.ic_arrow_back)
    }
}
