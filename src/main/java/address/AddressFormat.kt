package address

/*
 * The address formats of app/address/rules: which fields a country's address has, in order, whether each is
 * required, and which component of a found address fills it.
 */

enum class AddressField { AddressLine1, AddressLine2, PostalCode, Locality, SortingCode, AdministrativeArea }

enum class AddressComponentType { Postal, City, Cedex, Oblast }

/** The component of a found address that fills a field, by its long name unless [useShortName]. */
data class AddressComponentRule(val useShortName: Boolean, val type: AddressComponentType)

data class AddressRule(val field: AddressField, val required: Boolean, val component: AddressComponentRule?)

interface AddressFormat {
    fun rules(): List<AddressRule>
}
