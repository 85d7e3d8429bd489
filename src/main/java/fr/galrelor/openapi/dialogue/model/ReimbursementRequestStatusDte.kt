/*
 * Lists three request statuses; each constant's value equals its JSON name, and toString returns
 * that value.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = false)
enum class ReimbursementRequestStatusDte(val value: kotlin.String) {
    @Json(name = "TODO")
    TODO("TODO"),

    @Json(name = "DONE")
    DONE("DONE"),

    @Json(name = "BLOCKED")
    BLOCKED("BLOCKED");

    override fun toString(): String = value

    companion object
}
