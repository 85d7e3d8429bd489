package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PooledDialogueRootFlowTypesEnum(val value: String) {
    @Json(name = "LOW") LOW("LOW"),
    @Json(name = "MEDIUM") MEDIUM("MEDIUM"),
    @Json(name = "HIGH") HIGH("HIGH");

    /**
     * Returns the serialized value instead of the constant name.
     */
    override fun toString(): String = value

    companion object
}
