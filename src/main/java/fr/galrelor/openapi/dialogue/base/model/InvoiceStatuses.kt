/*
 * Lists the invoice statuses exchanged as JSON strings; Moshi maps each @Json name to its
 * constant, and toString returns that same string.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: DRAFT,BILLED,BALANCED,ABANDONED,PROCESSING,CAPTURE_FAILED
 */
@JsonClass(generateAdapter = false)
enum class InvoiceStatuses(val value: kotlin.String){

    @Json(name = "Draft")
    DRAFT("Draft"),

    @Json(name = "Billed")
    BILLED("Billed"),

    @Json(name = "Balanced")
    BALANCED("Balanced"),

    @Json(name = "Abandoned")
    ABANDONED("Abandoned"),

    @Json(name = "Processing")
    PROCESSING("Processing"),

    /**
     * JSON reads and writes CaptureFailed, not the constant name.
     */
    @Json(name = "CaptureFailed")
    CAPTURE_FAILED("CaptureFailed");

    /**
     * Returns [value] instead of the enum constant's name.
     */
    override fun toString(): kotlin.String = value

    companion object

}
