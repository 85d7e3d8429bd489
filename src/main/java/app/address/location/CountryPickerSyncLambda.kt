/*
 * Keeps a country code flow and a picker in step. It first reconciles their starting values, then
 * registers a picker change listener built from both, and finally suspends while collecting the
 * flow into the picker.
 */
package app.address.location

import com.batch.android.u0.G_2
import com.hbb20.CountryCodePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class CountryPickerSyncLambda(
    private val countryNameCodeFlow: MutableStateFlow<String>,
    private val picker: CountryCodePicker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentCountry = countryNameCodeFlow.value.let { value ->
            if (value.isBlank()) null else value
        }

        if (currentCountry != null && currentCountry != picker.selectedCountryNameCode && !currentCountry.isBlank()) {
            picker.setCountryForNameCode(currentCountry)
        }

        val selectedCountryCode = picker.selectedCountryNameCode
        // Once the picker side is settled, the flow takes the picker's selection; for example, a
        // blank flow with the picker on FR becomes FR.
        if (countryNameCodeFlow.value != selectedCountryCode) {
            countryNameCodeFlow.value = selectedCountryCode
        }

        picker.setOnCountryChangeListener(G_2(picker, countryNameCodeFlow))

        // Collecting a StateFlow never completes, so this call suspends until the scope is
        // cancelled.
        countryNameCodeFlow.collect(CountryCodeCollector(picker))
    }
}
