package com.batch.android.u0

import com.hbb20.CountryCodePicker
import kotlinx.coroutines.flow.MutableStateFlow

/** The country picker's change listener (CountryPickerSyncLambda): the picked country's code goes into the flow. */
class G_2(
    private val picker: CountryCodePicker,
    private val countryNameCode: MutableStateFlow<String>,
) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        countryNameCode.value = picker.selectedCountryNameCode
    }
}
