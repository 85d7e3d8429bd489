/*
 * Holds a phone number and a mobile number, each optional and null by default.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhonesDto(

        @Json(name = "phoneNumber")
        val phoneNumber: String? = null,

        @Json(name = "mobileNumber")
        val mobileNumber: String? = null
)
