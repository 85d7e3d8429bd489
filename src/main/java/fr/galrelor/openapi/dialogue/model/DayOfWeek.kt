/*
 * Seven day codes, 0 to 6, each holding its number and mapped by Moshi through its @Json name.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* DayOfWeek
*
* Values: `0`,`1`,`2`,`3`,`4`,`5`,`6`
*/
@JsonClass(generateAdapter = false)
enum class DayOfWeek(val value: Int) {

    @Json(name = "0")
    _0(0),

    @Json(name = "1")
    _1(1),

    @Json(name = "2")
    _2(2),

    @Json(name = "3")
    _3(3),

    @Json(name = "4")
    _4(4),

    @Json(name = "5")
    _5(5),

    @Json(name = "6")
    _6(6);

    /**
     * Prints the bare number, so _3 gives "3", not "_3".
     */
    override fun toString(): String = value.toString()

    companion object {}
}
