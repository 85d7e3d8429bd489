/*
 * Maps each refusal reason's JSON name to a constant whose value repeats that name, which toString
 * returns. The empty companion object lets extensions attach to the type.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: `Unreadable,Invalid,Mistaken`
 */
@JsonClass(generateAdapter = false)
enum class IdentityDocumentRefusalReasonsDte(
	val value: kotlin.String
) {
    @Json(name = "Unreadable")
	UNREADABLE("Unreadable"),
    @Json(name = "Invalid")
	INVALID("Invalid"),
    @Json(name = "Mistaken")
	MISTAKEN("Mistaken");

	override fun toString(): String = value

	companion object
}
