/*
 * Cleans raw text-field input and publishes it to the controller's input flow, starting a new
 * coroutine for each change.
 */
package app.consultation.socialsecurity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SsnInputHandler(
    private val scope: CoroutineScope,
    private val useCase: SocialSecurityNoController,
) : (String) -> Unit {

    override fun invoke(ssn: String) {
        scope.launch {
            // Keeps digits and 'A'/'B', capped at 15 characters
            val filtered = ssn.filter { it.isDigit() || it == 'A' || it == 'B' }.take(15)
            useCase.state.resultInputView.emit(filtered)
        }
    }
}
