/*
 * Three numbered options, 0 to 2, stored in `value` and read from or written to JSON as the
 * matching digit text, with `toString` returning that same digit.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class HttpVersionPolicy(public val value: kotlin.Int) {
    @Json(name = "0")
    _0(0),

    @Json(name = "1")
    _1(1),

    @Json(name = "2")
    _2(2),
    ;

    override fun toString(): String = value.toString()

    public companion object {
    }
}
