/*
 * Street and city are required, while postal code and locale may be null.
 */
package app.forms

import java.util.Locale

class AddressData(
    val street: String,
    val city: String,
    val postalCode: String?,
    val locale: Locale?,
)
