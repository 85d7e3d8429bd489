/*
 * Describes a form by its required id, with an optional target, form items and associated
 * consultation reasons, each nullable and defaulting to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "target")
    val target: TargetDto? = null,
    @Json(name = "formItems")
    val formItems: Set<FormItemsDto>? = null,
    @Json(name = "associatedConsultationReasons")
    val associatedConsultationReasons: Set<ConsultReasonShortDto>? = null
)
