package app.forms

// -------------------------
// SAM handler — Function1<String, Unit>
// -------------------------

class DigitsOnlyHandler2(private val viewModel: SettingsViewModel) : Function1<String, Unit> {
    /**
     * Non-digit characters such as spaces or '+' are dropped, so "+33 6" is stored as "336".
     */
    override fun invoke(input: String): Unit {
        // keep only digits (allowing empty)
        val digits = input.filter { it.isDigit() }
        val state = viewModel.store.state
        state.landlinePhone.value = digits
        // clear the existing phone error
        state.landlinePhoneError.value = null
    }
}
