/*
 * Stores typed email input in the settings state and clears any earlier email error.
 */
package app.forms

class FlowEmitHandler(private val viewModel: SettingsViewModel) : Function1<String, Unit> {
    override fun invoke(value: String): Unit {
        val state = viewModel.store.state
        state.emailError.value = null
        state.email.value = value
    }
}
