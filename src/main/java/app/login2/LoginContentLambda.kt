/*
 * Composable that lays out the login screen body as a tagged column: the header, then the
 * secondary body, which takes the leftover height through weight 1, then the next button.
 */
package app.login2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class LoginContentLambda(
    private val viewModel: LoginViewModel,
) {

    @Composable
    operator fun invoke() {

        viewModel.run {
            Column(
                modifier = Modifier.testTag("LoginOtpView"),
            ) {
                renderHeader()
                renderSecondaryBody(
                    modifier = Modifier.weight(1f),
                )
                renderNextButton()
            }
        }
    }
}
