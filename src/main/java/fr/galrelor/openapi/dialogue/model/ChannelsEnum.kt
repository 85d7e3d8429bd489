/*
 * Numbers the channels 1 to 3. In JSON they use the @Json strings "1" to "3", and toString prints
 * the Int, so _3 gives "3".
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ChannelsEnum(
    val value: Int,
) {
    @Json(name = "1")
    _1(1),

    @Json(name = "2")
    _2(2),

    @Json(name = "3")
    _3(3);

    override fun toString() = value.toString()

    companion object
}
