/*
 * Holds a required externalId, a template and a PrescriptionModelTypesDte model type, each mapped
 * by Moshi to a JSON key of the same name.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BookmarkPrescriptionModelDto(
    @Json(name = "externalId")
    public val externalId: String,
    @Json(name = "template")
    public val template: String,
    @Json(name = "modelType")
    public val modelType: PrescriptionModelTypesDte,
)
