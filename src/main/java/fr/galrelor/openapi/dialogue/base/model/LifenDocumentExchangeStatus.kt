/*
 * Lists the document exchange states exchanged as lowercase, hyphenated JSON strings; Moshi maps
 * each @Json name to its constant and toString returns the same string.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: PREPARATION,IN_MINUS_PROGRESS,COMPLETED,ENTERED_MINUS_IN_MINUS_ERROR,UNKNOWN
 */
@JsonClass(generateAdapter = false)
enum class LifenDocumentExchangeStatus(val value: kotlin.String){

    @Json(name = "preparation")
    PREPARATION("preparation"),

    @Json(name = "in-progress")
    IN_MINUS_PROGRESS("in-progress"),

    @Json(name = "completed")
    COMPLETED("completed"),

    @Json(name = "entered-in-error")
    ENTERED_MINUS_IN_MINUS_ERROR("entered-in-error"),

    /**
     * unknown is an ordinary wire value; a string matching no name here is not mapped to it.
     */
    @Json(name = "unknown")
    UNKNOWN("unknown");

    /**
     * Returns [value] instead of the enum constant's name.
     */
    override fun toString(): kotlin.String = value

    companion object

}
