/*
 * Holds a piece of advice text tied to a consultation reason, with its own id and an integer
 * refTarget, all three required by the generated Moshi adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationReasonAdviceDto(

    /**
     * [String] content
     */
    @Json(name = "content")
    val content: String,

    /**
     * [Integer] id
     */
    @Json(name = "id")
    val id: Int,

    /**
     * [Integer] refTarget
     */
    @Json(name = "refTarget")
    val refTarget: Int
)
