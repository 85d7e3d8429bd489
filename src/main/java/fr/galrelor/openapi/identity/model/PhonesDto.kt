package fr.galrelor.openapi.identity.model

import l8.Json
import l8.JsonClass

/**
 * Both numbers are optional and default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class PhonesDto(

        @Json(name = "phoneNumber")
        val phoneNumber: String? = null,

        @Json(name = "mobileNumber")
        val mobileNumber: String? = null
)
