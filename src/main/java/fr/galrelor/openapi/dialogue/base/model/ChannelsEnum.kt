package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An enum describing values that can be used as channels (communication way)
 *
 * Values: _1,_2,_3
 */

@JsonClass(generateAdapter = false)
enum class ChannelsEnum(
    val value: kotlin.Int,
) {

    /**
     * Constants are matched by the JSON names "1" to "3". value holds the same number as an Int,
     * and toString returns its digits.
     */
    @Json(name = "1") _1(1),
    @Json(name = "2") _2(2),
    @Json(name = "3") _3(3);

    /**
     * Override [toString()] to avoid using the enum variable name as the value.
     */
    override fun toString(): kotlin.String = value.toString()

    companion object {
    }
}
