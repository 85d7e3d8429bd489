/*
 * Maps identity-document refusal reasons to the strings Unreadable, Invalid and Mistaken through
 * Moshi's built-in enum adapter; toString returns the same wire string.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityDocumentRefusalReasonsDte(val value: String) {
    @Json(name = "Unreadable")
    UNREADABLE("Unreadable"),

    @Json(name = "Invalid")
    INVALID("Invalid"),

    @Json(name = "Mistaken")
    MISTAKEN("Mistaken");

    companion object {}
    override fun toString(): String = value.toString()
}
