/*
 * Holds the request body for creating a form for refTarget. The lists of related consultation
 * reason ids and ordered form item ids are optional and null when absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFormDto(
    @Json(name = "refTarget")
    val refTarget: Int,
    /* Reason of conversations array. */
    @Json(name = "relatedConsultationReasonIds")
    val relatedConsultationReasonIds: List<Int>? = null,
    /* Ordonned form item ids. */
    @Json(name = "orderedFormItemIds")
    val orderedFormItemIds: List<Int>? = null
)
