/*
 * Keeps only the digits of typed text, so "06 12-34" becomes "061234". It stores them as the phone
 * and recomputes the submit state.
 */
package app.consultation3

class PhoneDigitsFilter(
    private val viewModel: ConsultationView,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val digits = it.filter { it.isDigit() }
        viewModel.host.phone = digits
        viewModel.host.stateHolder.phoneState.value = digits
        viewModel.host.updateSubmitState()
    }
}
