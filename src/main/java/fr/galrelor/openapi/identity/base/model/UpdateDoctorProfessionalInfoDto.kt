/*
 * Carries a doctor's professional-information update for Moshi serialization. Only idInfosDoctor
 * is required; every other field, including the three Boolean flags and the referenced scan's
 * UUID, defaults to null and may be left out of the JSON.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable Booleans keep three states, so a null or absent flag stays distinct from an explicit
 * false.
 */
@JsonClass(generateAdapter = true)
data class UpdateDoctorProfessionalInfoDto (

    @Json(name = "idInfosDoctor")
    val idInfosDoctor: java.util.UUID,

    @Json(name = "signature")
    val signature: kotlin.String? = null,

    @Json(name = "nationality")
    val nationality: kotlin.String? = null,

    @Json(name = "cpsCard")
    val cpsCard: kotlin.Boolean? = null,

    @Json(name = "cpsReader")
    val cpsReader: kotlin.Boolean? = null,

    @Json(name = "prescriptionBook")
    val prescriptionBook: kotlin.Boolean? = null,

    @Json(name = "fonction")
    val fonction: kotlin.String? = null,

    @Json(name = "proAddress1")
    val proAddress1: kotlin.String? = null,

    @Json(name = "proAddress2")
    val proAddress2: kotlin.String? = null,

    @Json(name = "proCity")
    val proCity: kotlin.String? = null,

    @Json(name = "proZipCode")
    val proZipCode: kotlin.String? = null,

    @Json(name = "proCodeCountry")
    val proCodeCountry: kotlin.String? = null,

    @Json(name = "refDocumentScanSignature")
    val refDocumentScanSignature: java.util.UUID? = null,

    @Json(name = "adeliFiness")
    val adeliFiness: kotlin.String? = null

)
