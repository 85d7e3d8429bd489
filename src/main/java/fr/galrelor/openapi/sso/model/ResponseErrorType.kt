/*
 * Lists five error kinds, each carrying an Int code from 0 to 4 that is also its JSON name.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ResponseErrorType(val value: Int) {
            @Json(name = "0")
            _0(0),

            @Json(name = "1")
            _1(1),

            @Json(name = "2")
            _2(2),

            @Json(name = "3")
            _3(3),

            @Json(name = "4")
            _4(4);

            /**
             * Prints the code, so _2 gives "2" rather than the constant name.
             */
            override fun toString(): String = value.toString()

            companion object
}
