/*
 * Immutable consultation-reason record with four required properties and no defaults, so its
 * adapter can call the constructor directly without a mask.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultReasonShortDto(
        @param:Json(name = "id")
        val id: Int,
        @param:Json(name = "code")
        val code: kotlin.String,
        @param:Json(name = "label")
        val label: kotlin.String,
        @param:Json(name = "category")
        val category: ConsultationReasonCategoriesEnum
)
