/*
 * Address format with five ordered field rules: two address lines, a locality with a City
 * component, an administrative area with an Oblast component, and a postal code with a Postal
 * component. Line two alone passes false as the second argument, and every component rule passes
 * false as its first.
 */
package app.address.rules

import address.AddressComponentRule
import address.AddressComponentType
import address.AddressField
import address.AddressFormat
import address.AddressRule

object OblastAddressFormat : AddressFormat {

    /**
     * The list keeps locality before administrative area and postal code last, and a new list is
     * built on each call.
     */
    override fun rules() = listOf(
        AddressRule(AddressField.AddressLine1, true, null),
        AddressRule(AddressField.AddressLine2, false, null),
        AddressRule(AddressField.Locality, true, AddressComponentRule(false, AddressComponentType.City)),
        AddressRule(
            AddressField.AdministrativeArea,
            true,
            AddressComponentRule(false, AddressComponentType.Oblast)
        ),
        AddressRule(
            AddressField.PostalCode,
            true,
            AddressComponentRule(false, AddressComponentType.Postal)
        )
    )
}
