/*
 * Holds an optional title and an ordered list of form item ids for an anamnesis form update; both
 * default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateFormAnamnesisFormItemsDto(

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "orderedFormItemIds")
    val orderedFormItemIds: kotlin.collections.List<kotlin.Int>? = null

)
