/*
 * Holds a consultation reason's code, label, category and weight. All four are required and none
 * has a default, so JSON lacking any of them fails to parse.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateConsultationReasonDto (

        @Json(name = "code")
        val code: kotlin.String,

        @Json(name = "label")
        val label: kotlin.String,

        @Json(name = "refReasonCategory")
        val refReasonCategory: ConsultationReasonCategoriesEnum,

    @Json(name = "weight")
    val weight: kotlin.Int
) {

}
