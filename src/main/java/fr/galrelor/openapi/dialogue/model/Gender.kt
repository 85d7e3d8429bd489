package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: _0,_1,_2
 */

@JsonClass(generateAdapter = false)
enum class Gender(val value: kotlin.Int) {
    /**
     * JSON names are digit strings; toString gives the same text from value.
     */
    @Json(name = "0") _0(0),
    @Json(name = "1") _1(1),
    @Json(name = "2") _2(2);

    /**
     * Returns the serialized value instead of the constant name.
     */
    override fun toString(): String = value.toString()

    companion object
}
