/*
 * Carries a doctor's payment details for an update. doctorId is required, and the eight other
 * strings default to null, so JSON may omit any of them. @JsonClass makes Moshi serialize it
 * through UpdateDoctorPaymentInfosDtoJsonAdapter.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UpdateDoctorPaymentInfosDto(

    @Json(name = "doctorId")
    val doctorId: UUID,

    @Json(name = "iban")
    val iban: kotlin.String? = null,

    @Json(name = "bic")
    val bic: kotlin.String? = null,

    @Json(name = "paymentRecipient")
    val paymentRecipient: kotlin.String? = null,

    @Json(name = "paymentAddress1")
    val paymentAddress1: kotlin.String? = null,

    @Json(name = "paymentAddress2")
    val paymentAddress2: kotlin.String? = null,

    @Json(name = "paymentCity")
    val paymentCity: kotlin.String? = null,

    @Json(name = "paymentZipCode")
    val paymentZipCode: kotlin.String? = null,

    @Json(name = "paymentCodeCountry")
    val paymentCodeCountry: kotlin.String? = null

)
