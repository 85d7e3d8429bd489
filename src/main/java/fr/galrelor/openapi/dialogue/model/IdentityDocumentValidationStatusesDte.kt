/*
 * Enumerates identity document validation statuses, serialized by Moshi's built-in enum adapter
 * under their @Json names; toString returns the same string, spelled NotSubmited as declared.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityDocumentValidationStatusesDte(val value: String) {
    @Json(name = "Pending")
    PENDING("Pending"),

    @Json(name = "Validated")
    VALIDATED("Validated"),

    @Json(name = "Refused")
    REFUSED("Refused"),

    @Json(name = "NotSubmited")
    NOT_SUBMITED("NotSubmited");

    companion object {}
    override fun toString(): String = value.toString()
}
