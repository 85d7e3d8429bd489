/*
 * Address format with four ordered field rules: two address lines, a locality with a City
 * component rule, then a postal code with a Postal component rule. Every rule except line two
 * passes true as its second argument, and both component rules pass false first.
 */
package app.address.rules

import address.AddressComponentRule
import address.AddressComponentType
import address.AddressField
import address.AddressFormat
import address.AddressRule

object CityPostalCodeAddressFormat : AddressFormat {

    override fun rules() = listOf(
        AddressRule(AddressField.AddressLine1, true, null),
        AddressRule(AddressField.AddressLine2, false, null),
        AddressRule(AddressField.Locality, true, AddressComponentRule(false, AddressComponentType.City)),
        AddressRule(
            AddressField.PostalCode,
            true,
            AddressComponentRule(false, AddressComponentType.Postal)
        )
    )
}
