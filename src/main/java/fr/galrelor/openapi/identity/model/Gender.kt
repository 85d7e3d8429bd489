package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * Values: _0,_1,_2
 */

@JsonClass(generateAdapter = false)
public enum class Gender(public val value: kotlin.Int) {
    /**
     * The JSON form is the string "0", "1" or "2". toString returns the Int as text, matching that
     * form.
     */
    @Json(name = "0")
    `_0`(0),

    @Json(name = "1")
    `_1`(1),

    @Json(name = "2")
    `_2`(2);

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): String = value.toString()

    public companion object
}
