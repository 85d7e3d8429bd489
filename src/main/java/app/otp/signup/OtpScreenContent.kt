/*
 * Lays out the OTP screen as a column aligned to the top and start, tagged for UI tests. It draws
 * the holder's top bar button, input content and next button in that order.
 */
package app.otp.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class OtpScreenContent(private val owner: OtpScreenHolder) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.testTag("SignupOTPView"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            this@OtpScreenContent.owner.TopBarButton()
            // Weight 1f gives the input all the height left over after the two buttons, which
            // pushes the next button to the bottom.
            this@OtpScreenContent.owner.OtpInputContent(Modifier.weight(1f))
            this@OtpScreenContent.owner.NextButton()
        }
    }
}
