/*
 * Two mappers chosen by kind. Kind 0 takes a Throwable and returns Unit. Any other kind turns a
 * list of field key and form entry pairs into an address.
 */
package app.document.scan

import com.stripe.android.model.Address as AddressDetails
import com.stripe.android.uicore.elements.IdentifierSpec as FieldKey
import com.stripe.android.uicore.forms.FormFieldEntry
import kotlin.Unit

class FormValuesMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as Throwable
                return Unit
            }
            else -> {
                // Builds the address from the collected form field values
                val values =
                    (p1 as List<Pair<*, *>>)
                        .associate { (property, propertyStatus) -> property to (propertyStatus as FormFieldEntry).value }
                val line1 = values[FieldKey.Line1]
                val line2 = values[FieldKey.Line2]
                val city = values[FieldKey.City]
                val state = values[FieldKey.State]
                val country = values[FieldKey.Country]
                val postalCode = values[FieldKey.PostalCode]
                return AddressDetails(city, country, line1, line2, postalCode, state)
            }
        }
    }
}
