package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Status of an invoice.
 *
 * Values: DRAFT,BILLED,BALANCED,ABANDONED,PROCESSING,CAPTURE_FAILED
 */
@JsonClass(generateAdapter = false)
enum class InvoiceStatuses(val value: String) {

    @Json(name = "Draft") DRAFT("Draft"),

    @Json(name = "Billed") BILLED("Billed"),

    @Json(name = "Balanced") BALANCED("Balanced"),

    @Json(name = "Abandoned") ABANDONED("Abandoned"),

    @Json(name = "Processing") PROCESSING("Processing"),

    @Json(name = "CaptureFailed") CAPTURE_FAILED("CaptureFailed");

    /** Returns the serialized value instead of the enum constant name. */
    override fun toString(): String = value

    companion object
}
