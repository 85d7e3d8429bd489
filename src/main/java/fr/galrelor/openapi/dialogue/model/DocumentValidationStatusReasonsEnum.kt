/*
 * Lists three refusal reasons. Each constant's value equals its @Json name, so JSON, value and
 * toString all use the same capitalized string.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Motif du refus
 *
 * Values: ILLEGIBLE,INCOMPLETED,IRRELEVANT
 */
@JsonClass(generateAdapter = false)
enum class DocumentValidationStatusReasonsEnum(val value: kotlin.String){
    @Json(name = "Illegible") ILLEGIBLE("Illegible"),
    @Json(name = "Incompleted") INCOMPLETED("Incompleted"),
    @Json(name = "Irrelevant") IRRELEVANT("Irrelevant");

    override fun toString(): String = value
    companion object
}
