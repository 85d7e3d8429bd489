/*
 * Holds the request body for creating an anamnesis form under a consultation reason. The title and
 * the ordered item id list are optional and default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFormAnamnesisDto(
    /* Reason of conversation. */
    @Json(name = "consultationReasonId")
    val consultationReasonId: Int,
    /* Anamnesis title. */
    @Json(name = "title")
    val title: String? = null,
    /* Ordonned form item ids. */
    @Json(name = "orderedFormItemIds")
    val orderedFormItemIds: List<Int>? = null
)
