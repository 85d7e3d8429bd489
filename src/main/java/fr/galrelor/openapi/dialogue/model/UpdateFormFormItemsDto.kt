/*
 * Carries only an optional list of form item ids in their intended order; it defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateFormFormItemsDto(

    @Json(name = "orderedFormItemIds")
    val orderedFormItemIds: kotlin.collections.List<kotlin.Int>? = null

)
