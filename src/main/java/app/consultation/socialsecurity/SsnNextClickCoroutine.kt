/*
 * When next is pressed, decides which ValidationState to emit and whether the consultation draft
 * counts as covered by social security.
 */
package app.consultation.socialsecurity

import app.model.SocialSecurityNumber
import kotlinx.coroutines.CoroutineScope

internal class SsnNextClickCoroutine(
    private val viewModel: SsnFunnelViewModel,
    private val ssn: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCase.analytics.logEvent("CollectSsnClickNext")
        val state = viewModel.useCase.state
        val draft = viewModel.useCase.consultationDraft
        val ssnOrNull = runCatching { SocialSecurityNumber(ssn) }.getOrNull()

        // The checked box takes priority over a parsable number. If SocialSecurityNumber throws,
        // the draft is left unchanged and EmptyState is emitted; Valid carries the raw string, not
        // the parsed object.
        when {
            viewModel.useCase.checkboxChecked -> {
                draft.socialSecurityCovered = false
                state.typeInputView.emit(ValidationState.InvalidState)
            }

            ssnOrNull != null -> {
                draft.socialSecurityCovered = true
                state.typeInputView.emit(ValidationState.Valid(socialSecurityNo = ssn))
            }

            else -> {
                state.typeInputView.emit(ValidationState.EmptyState)
            }
        }
    }
}
