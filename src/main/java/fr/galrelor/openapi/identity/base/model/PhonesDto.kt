/*
 * Carries two optional phone strings, both null by default, read and written by the generated
 * Moshi adapter.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhonesDto(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
)
