/*
 * Carries a doctor's payment details: the doctor's id and whether fees notes are generated, which
 * are both required, plus optional IBAN, BIC, recipient and postal address fields. The optional
 * fields default to null when missing from JSON. The annotation has Moshi's code generation
 * produce an adapter for this class.
 */
package fr.galrelor.openapi.identity.base.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorPaymentInfosDto (

    @Json(name = "doctorId")
    val doctorId: UUID,

    @Json(name = "generateFeesNotes")
    val generateFeesNotes: kotlin.Boolean,

    @Json(name = "iban")
    val iban: String? = null,

    @Json(name = "bic")
    val bic: String? = null,

    @Json(name = "paymentRecipient")
    val paymentRecipient: String? = null,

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
