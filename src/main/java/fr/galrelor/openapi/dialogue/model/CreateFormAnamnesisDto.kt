/*
 * Holds the JSON body that creates a form anamnesis: a required consultationReasonId, plus an
 * optional title and optional ordered item ids that default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with CreateFormAnamnesisDtoJsonAdapter by name.
 */
@JsonClass(generateAdapter = true)
data class CreateFormAnamnesisDto(

    @Json(name = "consultationReasonId")
    val consultationReasonId: kotlin.Int,

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "orderedFormItemIds")
    val orderedFormItemIds: kotlin.collections.List<kotlin.Int>? = null

)
