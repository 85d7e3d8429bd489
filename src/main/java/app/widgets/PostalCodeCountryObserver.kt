/*
 * Observable property holding the postal code field's country mode; each assignment reconfigures
 * the field's label, key listener and input filters. The initial Global value is not applied to
 * the field, because ObservableProperty calls afterChange only on assignment, so the field keeps
 * its own setup until a value is first set.
 */
package app.widgets

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import com.stripe.android.view.PostalCodeEditText
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PostalCodeCountryObserver(
    private val postalCodeEditText: PostalCodeEditText
) : ObservableProperty<PostalCodeEditText.a_2>(PostalCodeEditText.a_2.Global) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PostalCodeEditText.a_2,
        newValue: PostalCodeEditText.a_2
    ) {
        when(newValue) {
            PostalCodeEditText.a_2.Global -> {
                postalCodeEditText.d(R.string.stripe_address_label_postal_code)
                postalCodeEditText.keyListener = TextKeyListener.getInstance()
                postalCodeEditText.inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

                // An empty filter array lifts any length limit left over from the US mode.
                postalCodeEditText.filters = arrayOf()
            }
            PostalCodeEditText.a_2.US -> {
                postalCodeEditText.d(R.string.stripe_address_label_zip_code)
                // Caps the zip code at five characters.
                postalCodeEditText.filters = arrayOf(
                    InputFilter.LengthFilter(5)
                )
                postalCodeEditText.keyListener =
                    DigitsKeyListener.getInstance(false, true)
                postalCodeEditText.c()
            }
        }
    }
}
