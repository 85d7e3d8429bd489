package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Patient personal information
 *
 * @param idUser User's identifier
 * @param newsletter subscribe to newsletter
 * @param verifiedEmail verified Email
 * @param lastname Lastname
 * @param firstname Firstname
 * @param address1 Address first line
 * @param address2 Address second line
 * @param city Address city
 * @param zipCode Address ZIP Code
 * @param codeCountry Address country
 */
@JsonClass(generateAdapter = true)
public data class PatientPersonalInformationDtoObsolete(
    /* identityValidationStatus */
    @Json(name = "identityValidationStatus") public val identityValidationStatus: IdentityValidationStatusEnumObsolete,
    /* User's identifier */
    @Json(name = "idUser") public val idUser: UUID,
    /* subscribe to newsletter */
    @Json(name = "newsletter") public val newsletter: Boolean,
    /* verified Email */
    @Json(name = "verifiedEmail") public val verifiedEmail: Boolean,
    /* Lastname */
    @Json(name = "lastname") public val lastname: String? = null,
    /* Firstname */
    @Json(name = "firstname") public val firstname: String? = null,
    /* Address first line */
    @Json(name = "address1") public val address1: String? = null,
    /* Address second line */
    @Json(name = "address2") public val address2: String? = null,
    /* Address city */
    @Json(name = "city") public val city: String? = null,
    /* Address ZIP Code */
    @Json(name = "zipCode") public val zipCode: String? = null,
    /* Address country */
    @Json(name = "codeCountry") public val codeCountry: String? = null,
    /* birthdate */
    @Json(name = "birthdate") public val birthdate: OffsetDateTime? = null,
    /* phoneNumber */
    @Json(name = "phoneNumber") public val phoneNumber: String? = null,
    /* mobileNumber */
    @Json(name = "mobileNumber") public val mobileNumber: String? = null,
    /* email */
    @Json(name = "email") public val email: String? = null
)
