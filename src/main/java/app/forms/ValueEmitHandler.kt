/*
 * Copies the typed address complement into the addressDetail field of the settings state.
 */
package app.forms

class ValueEmitHandler(private val viewModel: SettingsViewModel) : Function1<String, Unit> {
    override fun invoke(value: String): Unit {
        viewModel.store.state.addressDetail.value = value
    }
}
