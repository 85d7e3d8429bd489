/*
 * Forwards a checkbox change to the controller; the scope argument is not used.
 */
package app.consultation.socialsecurity

import kotlinx.coroutines.CoroutineScope

internal class SsnSkipCoroutine(
    private val viewModel: SsnFunnelViewModel,
    private val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCase.onCheckboxChanged(isChecked)
    }
}
