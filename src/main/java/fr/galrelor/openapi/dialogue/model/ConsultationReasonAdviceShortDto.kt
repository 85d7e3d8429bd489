/*
 * Holds the short form of a consultation reason advice: only its id and refTarget, both required,
 * with a Moshi adapter generated from the @Json names.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationReasonAdviceShortDto(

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
