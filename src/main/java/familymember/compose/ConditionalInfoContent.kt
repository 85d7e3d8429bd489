/*
 * Shows the birth-date error as error-styled supporting text, only while the caller passes enabled
 * as true.
 */
package familymember.compose

import androidx.compose.runtime.Composable
import designsystem.TextFieldSupportingText

@Composable
fun ConditionalInfoContent(
    enabled: Boolean,
    viewModel: FamilyMemberViewModel
) {
    if (enabled) {
        val errorText = viewModel.state.birthDateError.collectAsState().value
        // The collected error value is itself called to produce the text.
        TextFieldSupportingText(text = errorText(), isError = true)
    }
}
