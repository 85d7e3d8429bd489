package app.document.scan

import app.formentries.FormFieldEntry
import app.forms.FieldKey
import app.payments.AddressDetails
import kotlin.Unit

class FormValuesMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores the throwable and returns Unit.
                val it = p1 as Throwable
                return Unit
            }
            else -> {
                // Builds the address from the collected form field values
                val values =
                    (p1 as List<Pair<*, *>>)
                        .associate { (property, propertyStatus) -> property to (propertyStatus as FormFieldEntry).value }
                val line1 = values[FieldKey.line1]
                val line2 = values[FieldKey.line2]
                val city = values[FieldKey.city]
                val state = values[FieldKey.state]
                val country = values[FieldKey.country]
                val postalCode = values[FieldKey.postalCode]
                // Keys absent from the list give null fields; the argument order must follow the
                // constructor's.
                return AddressDetails(city, country, line1, line2, postalCode, state)
            }
        }
    }
}
