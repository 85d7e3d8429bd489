/*
 * An immutable value object for JSON exchange. idInfosDoctor and available are required and
 * non-null. Every other property is nullable and defaults to null when its key is absent. Each
 * property is bound to a JSON key with the same spelling.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * generateAdapter = true makes Moshi use InfosDoctorDtoJsonAdapter. That adapter finds the
 * constructor reflectively by listing these parameter types in this same order, so any change here
 * must be matched there.
 */
@JsonClass(generateAdapter = true)
data class InfosDoctorDto(
    @Json(name = "idInfosDoctor") val idInfosDoctor: UUID,
    @Json(name = "available") val available: Boolean,
    @Json(name = "collegeNumber") val collegeNumber: String? = null,
    @Json(name = "signature") val signature: String? = null,
    @Json(name = "birthPlace") val birthPlace: String? = null,
    @Json(name = "refBirthCountry") val refBirthCountry: UUID? = null,
    @Json(name = "nationality") val nationality: String? = null,
    @Json(name = "registeredCollege") val registeredCollege: Boolean? = null,
    @Json(name = "cpsCard") val cpsCard: Boolean? = null,
    @Json(name = "cpsReader") val cpsReader: Boolean? = null,
    @Json(name = "prescriptionBook") val prescriptionBook: Boolean? = null,
    @Json(name = "comments") val comments: String? = null,
    @Json(name = "fonction") val fonction: String? = null,
    @Json(name = "proAddress1") val proAddress1: String? = null,
    @Json(name = "proAddress2") val proAddress2: String? = null,
    @Json(name = "proCity") val proCity: String? = null,
    @Json(name = "proZipCode") val proZipCode: String? = null,
    @Json(name = "proCodeCountry") val proCodeCountry: String? = null,
    @Json(name = "refDocumentScanSignature") val refDocumentScanSignature: UUID? = null,
    @Json(name = "adeliFiness") val adeliFiness: String? = null,
)
