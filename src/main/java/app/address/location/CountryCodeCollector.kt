/*
 * Pushes each country code emitted by a flow into the picker, ignoring blank codes and the code
 * the picker already shows.
 */
package app.address.location

import com.hbb20.CountryCodePicker
import kotlinx.coroutines.flow.FlowCollector

class CountryCodeCollector(
    private val picker: CountryCodePicker,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value != picker.selectedCountryNameCode && !value.isBlank()) {
            picker.setCountryForNameCode(value)
        }
    }

}
