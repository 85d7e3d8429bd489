/*
 * Holds a user's contact details in form shape. The nested mapper builds it from an identity
 * PatientDto, and toRequest turns it into a UserProfileDto. The mapper splits each stored phone
 * string into a national number and a region locale, while toRequest flattens the address back
 * into separate fields.
 */
package app.forms

import app.api.dto.UserProfileDto
import app.auth.AuthData

data class ContactDto(
    val address: AddressData?,
    val addressComplementary: String,
    val birthdate: java.time.OffsetDateTime?,
    val email: AuthData,
    val firstname: String?,
    val lastname: String?,
    val mobileNumber: String?,
    val mobileCountry: java.util.Locale?,
    val landlineNumber: String?,
    val landlineCountry: java.util.Locale?,
    val newsletter: Boolean
) {
    class PatientToContactMapper(
        private val phoneUtils: app.phone2.PhoneNumberFormatter
    ) : Function1<fr.galrelor.openapi.identity.model.PatientDto, ContactDto> {
        override fun invoke(dto: fr.galrelor.openapi.identity.model.PatientDto): ContactDto {
            // An address is built only when street, city and country code are all present; a
            // missing zip code alone still yields one, with a locale that carries only the
            // country.
            val address =
                if (dto.address1 != null && dto.city != null && dto.codeCountry != null) {
                    AddressData(
                        dto.address1,
                        dto.city,
                        dto.zipCode,
                        java.util.Locale("", dto.codeCountry),
                    )
                } else {
                    null
                }
            // A number that fails to parse yields null for both the number and the country instead
            // of throwing.
            val parsedMobile = dto.mobileNumber?.let { number -> parsePhone(number) }
            val parsedLandline = dto.phoneNumber?.let { number -> parsePhone(number) }
            // addressComplementary defaults to an empty string and newsletter to false when the
            // source fields are absent.
            return ContactDto(
                address = address,
                addressComplementary = dto.address2 ?: "",
                birthdate = dto.birthdate,
                email = AuthData(dto.email),
                firstname = dto.firstname,
                lastname = dto.lastname,
                mobileNumber = parsedMobile?.first,
                mobileCountry = parsedMobile?.second,
                landlineNumber = parsedLandline?.first,
                landlineCountry = parsedLandline?.second,
                newsletter = dto.infosPatient?.newsletter ?: false,
            )
        }

        /**
         * Any exception thrown during the prefix rewrite or the parse is absorbed by runCatching
         * and returned as null.
         */
        private fun parsePhone(number: String): Pair<String, java.util.Locale>? {
            return runCatching {
                    // a leading international "00" prefix becomes "+"
                    val trimmedZeros = number.indexOf("00").let {
                        // indexOf finds the first "00" anywhere, so "0612005678" (first match at
                        // index 2) is left unchanged.
                        if (it == 0) number.replaceRange(it, it + 2, "+") else number
                    }

                    phoneUtils.run {
                        val parsed = phoneUtil.parse(trimmedZeros, null)
                        // The pair holds the digits of the national number and a country-only
                        // locale taken from the region code for the parsed country calling code.
                        parsed.nationalNumber.toString() to java.util.Locale("", phoneUtil.getRegionCodeForCountryCode(parsed.countryCode))
                    }
                }
                .getOrNull()
        }
    }

    /**
     * Street, city, country and postcode all become null when address is null; country is the
     * locale's country code.
     */
    fun toRequest(): UserProfileDto {
        return UserProfileDto(
            street = address?.street,
            addressComplementary = addressComplementary,
            birthdate = birthdate,
            city = address?.city,
            country = address?.locale?.country,
            email = email,
            firstname = firstname,
            lastname = lastname,
            mobileNumber = mobileNumber,
            mobileCountry = mobileCountry,
            landlineNumber = landlineNumber,
            landlineCountry = landlineCountry,
            newsletter = newsletter,
            postcode = address?.postalCode,
        )
    }
}
