package familymember.compose

class DigitsOnlyInputHandler(private val viewModel: FamilyMemberViewModel) : (String) -> Unit {
    override fun invoke(newText: String) {
        // Non-digits are dropped. For example, "12/05/2019" becomes "12052019", which is eight
        // digits.
        val digitsOnly = newText.filter { it.isDigit() }
        // Keeps at most eight digits of the typed text.
        val truncated = digitsOnly.take(8)
        viewModel.actions.state.birthDateInput.value = truncated
    }
}
