/*
 * Lists four validation states of an identity document. JSON values must match these strings
 * exactly as written, and toString returns the same text as value.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: `Pending,Validated,Refused,NotSubmited`
 */
@JsonClass(generateAdapter = false)
enum class IdentityDocumentValidationStatusesDte(
	val value: kotlin.String
) {
    @Json(name = "Pending")
	PENDING("Pending"),
    @Json(name = "Validated")
	VALIDATED("Validated"),
    @Json(name = "Refused")
	REFUSED("Refused"),
    @Json(name = "NotSubmited")
	NOT_SUBMITED("NotSubmited");

	override fun toString(): String = value

	companion object
}
