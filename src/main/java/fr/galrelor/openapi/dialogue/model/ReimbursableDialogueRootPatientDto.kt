/*
 * Patient data read and written by a Moshi-generated adapter; birthDate has no default and must be
 * given, while the names, ssn and insuranceCard default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootPatientDto(

    @Json(name = "birthDate")
    val birthDate: java.time.OffsetDateTime,

    @Json(name = "firstName")
    val firstName: kotlin.String? = null,

    @Json(name = "lastName")
    val lastName: kotlin.String? = null,

    @Json(name = "ssn")
    val ssn: kotlin.String? = null,

    @Json(name = "insuranceCard")
    val insuranceCard: TransitiveInsuranceCardDto? = null

)
