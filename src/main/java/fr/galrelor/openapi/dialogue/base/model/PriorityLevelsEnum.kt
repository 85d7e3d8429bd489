/*
 * Three priority levels whose JSON names are "1", "2" and "3"; toString returns the wrapped
 * integer, so _2 prints as 2.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Suppress("EnumNaming")
enum class PriorityLevelsEnum(val value: kotlin.Int) {
    @Json(name = "1")
    _1(1),

    @Json(name = "2")
    _2(2),

    @Json(name = "3")
    _3(3),
    ;

    override fun toString(): kotlin.String = value.toString()

    companion object
}
