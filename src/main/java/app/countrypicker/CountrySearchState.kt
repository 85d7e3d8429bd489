/*
 * Keeps a boolean input in a MutableStateFlow seeded from allowValid and exposes it read-only as
 * enabledFlow. validationResult is derived by mapping that flow through ModuleInitializer(1) and
 * then NameValidator. onRawValueChange writes the parsed search text into the input, so the
 * validation flow follows it.
 */
package app.countrypicker

import fr.galrelor.R
import app.state.FlowUtils
import app.flow.MappedStateFlow
import app.patientfile.ModuleInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CountrySearchState(allowValid: Boolean) : CountryFieldState {

    val label = FlowUtils.stateOf(R.string.reset_password)
    val mutableInput = MutableStateFlow(allowValid)
    val enabledFlow = mutableInput.asStateFlow()
    val selectedCountry = FlowUtils.stateOf<AlphaRenderer?>(null)
    val validationResult = FlowUtils.mapState(
        FlowUtils.mapState(enabledFlow, ModuleInitializer(1)),
        NameValidator()
    )

    init {
        FlowUtils.stateOf(true)
    }

    override fun selection(): StateFlow<AlphaRenderer?> = selectedCountry

    override fun onRawValueChange(searchText: String) {
        // Anything other than a strict "true"/"false" counts as true
        val displayText = searchText.toBooleanStrictOrNull() ?: true
        // For example "False", "yes" or an empty string all store true.
        this.mutableInput.value = displayText
    }

    override fun validation(): MappedStateFlow<Boolean> = validationResult

}
