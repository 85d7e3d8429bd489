/*
 * Describes a prescription model with a required common flag and model type. externalId and
 * template are optional and default to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionModelDto(

    @Json(name = "isCommon")
    val isCommon: Boolean,

    @Json(name = "modelType")
    val modelType: PrescriptionModelTypesDte,

    @Json(name = "externalId")
    val externalId: String? = null,

    @Json(name = "template")
    val template: String? = null
)
