package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** State of a document exchange Values: PREPARATION,IN_MINUS_PROGRESS,COMPLETED,ENTERED_MINUS_IN_MINUS_ERROR,UNKNOWN */
@JsonClass(generateAdapter = false)
enum class LifenDocumentExchangeStatus(val value: String) {

    @Json(name = "preparation") PREPARATION("preparation"),

    @Json(name = "in-progress") IN_MINUS_PROGRESS("in-progress"),

    @Json(name = "completed") COMPLETED("completed"),

    @Json(name = "entered-in-error") ENTERED_MINUS_IN_MINUS_ERROR("entered-in-error"),

    @Json(name = "unknown") UNKNOWN("unknown");

    /** Returns the serialized value instead of the enum constant name. */
    override fun toString(): String = value

    companion object
}
