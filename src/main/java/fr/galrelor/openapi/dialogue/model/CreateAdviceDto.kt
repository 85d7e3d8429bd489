package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param content Advice content
 * @param refConsultationReason Advice consultation reason id
 * @param refTarget Advice target id
 */
@JsonClass(generateAdapter = true)
data class CreateAdviceDto(

    @Json(name = "content")
    val content: String,

    @Json(name = "refConsultationReason")
    val refConsultationReason: Int,

    @Json(name = "refTarget")
    val refTarget: Int
)
