/*
 * Describes a created advice: a required Int id, consultation reason and target references, plus
 * optional content text defaulting to null. It is serialized through a generated Moshi adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedAdviceDto(

        @Json(name = "id")
        val id: Int,

        /* Raison de la consultation */
        @Json(name = "refConsultationReason")
        val refConsultationReason: Int,

        @Json(name = "refTarget")
        val refTarget: Int,

        @Json(name = "content")
        val content: String? = null
)
