package fr.galrelor.openapi.dialogue.model

import l8.Json
import l8.JsonClass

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
