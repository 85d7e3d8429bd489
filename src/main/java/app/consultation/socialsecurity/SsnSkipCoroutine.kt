package app.consultation.socialsecurity

internal class SsnSkipCoroutine(
    private val viewModel: SsnFunnelViewModel,
    private val isChecked: Boolean,
) {
    /**
     * Only forwards the checkbox value to the use case.
     */
    suspend operator fun invoke() {
        viewModel.useCase.onCheckboxChanged(isChecked)
    }
}
