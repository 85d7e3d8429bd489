/*
 * Lists three availability states. Moshi's built-in enum handling maps each constant through its
 * @Json name, and toString returns that same string from value.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOWN,DECLARED_NOT_AVAILABLE,DECLARED_AVAILABLE
 */
@JsonClass(generateAdapter = false)
enum class JaldeNiaDialogueRootStatusEnum(val value: kotlin.String) {

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @Json(name = "DECLARED_NOT_AVAILABLE")
    DECLARED_NOT_AVAILABLE("DECLARED_NOT_AVAILABLE"),

    @Json(name = "DECLARED_AVAILABLE")
    DECLARED_AVAILABLE("DECLARED_AVAILABLE");

    /**
     * Returns the serialized value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object
}
