/*
 * Holds the JSON body that creates a form: a required refTarget, plus related consultation reason
 * ids and ordered form item ids that default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFormDto(

    @Json(name = "refTarget")
    val refTarget: Int,

    @Json(name = "relatedConsultationReasonIds")
    val relatedConsultationReasonIds: List<Int>? = null,

    @Json(name = "orderedFormItemIds")
    val orderedFormItemIds: List<Int>? = null

)
