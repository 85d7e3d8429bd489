/*
 * Address format with three ordered field rules: two address lines, then a locality carrying a
 * City component rule, with true as the second argument for line one and locality.
 */
package app.address.rules

import address.AddressComponentRule
import address.AddressComponentType
import address.AddressField
import address.AddressFormat
import address.AddressRule

object CityAddressFormatV2 : AddressFormat {

    override fun rules() = listOf(
        AddressRule(AddressField.AddressLine1, true, null),
        AddressRule(AddressField.AddressLine2, false, null),
        AddressRule(AddressField.Locality, true, AddressComponentRule(false, AddressComponentType.City))
    )
}
