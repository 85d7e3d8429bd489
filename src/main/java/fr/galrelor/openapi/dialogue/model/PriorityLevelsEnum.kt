/*
 * Lists three priority levels stored in JSON as the names "1" to "3"; toString gives the number as
 * text, for example "2" for _2.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: _1,_2,_3
 */
@JsonClass(generateAdapter = false)
enum class PriorityLevelsEnum(val value: kotlin.Int) {
@Json(name = "1")_1(1),
@Json(name = "2")_2(2),
@Json(name = "3")_3(3);

    override fun toString(): kotlin.String = value.toString()

    companion object {
    }
}
