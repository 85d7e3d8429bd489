/*
 * Declares an address format as an ordered list of five field rules: two address lines, then
 * postal code, locality and sorting code. Postal code, locality and sorting code each carry a
 * component rule typed Postal, City and Cedex, all with false as their first argument.
 */
package app.address.rules

import address.AddressComponentRule
import address.AddressComponentType
import address.AddressField
import address.AddressFormat
import address.AddressRule

object CedexAddressFormatV2 : AddressFormat {

    /**
     * The second argument is true for line one, postal code and locality; each call builds a new
     * list.
     */
    override fun rules() = listOf(
        AddressRule(AddressField.AddressLine1, true, null),
        AddressRule(AddressField.AddressLine2, false, null),
        AddressRule(AddressField.PostalCode, true, AddressComponentRule(false, AddressComponentType.Postal)),
        AddressRule(AddressField.Locality, true, AddressComponentRule(false, AddressComponentType.City)),
        AddressRule(
            AddressField.SortingCode,
            false,
            AddressComponentRule(false, AddressComponentType.Cedex)
        )
    )
}
