/*
 * Holds the fields of a doctor's professional-info update, which Moshi maps under the given JSON
 * names; only idInfosDoctor is required, and the other fields default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDoctorProfessionalInfoDtoV2 (

    @Json(name = "idInfosDoctor")
    val idInfosDoctor: java.util.UUID,

    @Json(name = "signature")
    val signature: kotlin.String? = null,

    @Json(name = "nationality")
    val nationality: kotlin.String? = null,

    @Json(name = "fonction")
    val fonction: kotlin.String? = null,

    @Json(name = "refDocumentScanSignature")
    val refDocumentScanSignature: java.util.UUID? = null

)
