/*
 * Lists the two prescription model types; each JSON name equals its value, so reading, writing and
 * toString all use the same string.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: PRESCRIPTION,POSOLOGY
 */
@JsonClass(generateAdapter = false)
enum class PrescriptionModelTypesDte(val value: kotlin.String) {
@Json(name = "PRESCRIPTION")PRESCRIPTION("PRESCRIPTION"),
@Json(name = "POSOLOGY")POSOLOGY("POSOLOGY");

    override fun toString(): kotlin.String = value

    companion object {
    }
}
