/*
 * Holds a consultation reason as exchanged in JSON: a numeric id, a code, a label and a category
 * enum, all required, with a Moshi adapter generated from the @Json names.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultReasonShortDto(

    /**
     * [Integer] id
     */
    @Json(name = "id")
    val id: Int,

    /**
     * [String] code
     */
    @Json(name = "code")
    val code: String,

    /**
     * [String] label
     */
    @Json(name = "label")
    val label: String,

    /**
     * [ConsultationReasonCategoriesEnum] category
     */
    @Json(name = "category")
    val category: ConsultationReasonCategoriesEnum
)
