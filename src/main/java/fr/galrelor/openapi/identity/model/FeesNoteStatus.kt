package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * Values: _1,_2,_3,_4,_5
 */

@JsonClass(generateAdapter = false)
public enum class FeesNoteStatus(public val value: kotlin.Int) {
    @Json(name = "1")
    `_1`(1),

    @Json(name = "2")
    `_2`(2),

    @Json(name = "3")
    `_3`(3),

    @Json(name = "4")
    `_4`(4),

    @Json(name = "5")
    `_5`(5);

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): String = value.toString()

    public companion object
}
