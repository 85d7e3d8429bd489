package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models the payment infos of a Doctor.
 * @param iban IBAN of the doctor's payment information
 * @param bic BIC of the doctor's payment information
 * @param paymentAddress1 Address first row
 * @param paymentAddress2 Address second row
 * @param paymentCity city for payment
 * @param paymentZipCode zip code for payment
 * @param paymentCodeCountry country code for payment
 */


@JsonClass(generateAdapter = true)
data class DoctorPaymentInfosDto (


    @Json(name = "doctorId")
    val doctorId: java.util.UUID,
    @Json(name = "generateFeesNotes")
    val generateFeesNotes: kotlin.Boolean,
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
    val paymentCodeCountry: kotlin.String? = null,
    @Json(name = "paymentAddressId")
    val paymentAddressId: kotlin.Int? = null

)
