package app.forms

class DigitsOnlyHandler(
    val viewModel: SettingsViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val patientInfo = viewModel.store
        // Keeps only the digits of the typed number
        val digits = text.filter { it.isDigit() }
        val state = patientInfo.state
        // Example: "06 12-34" becomes "061234". Any earlier phone error is then cleared.
        state.mobilePhone.value = digits
        state.mobilePhoneError.value = null
    }
}
