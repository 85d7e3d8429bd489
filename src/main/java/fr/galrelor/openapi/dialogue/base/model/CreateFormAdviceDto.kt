/*
 * Holds the request body for creating an advice under a consultation reason. Only
 * consultationReasonId is required; title and content default to null when absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFormAdviceDto(
    /* Reason of conversation. */
    @Json(name = "consultationReasonId")
    val consultationReasonId: Int,
    /* Advice title. */
    @Json(name = "title")
    val title: String? = null,
    /* Advice content. */
    @Json(name = "content")
    val content: String? = null
)
