/*
 * Lists the business models as enum constants. @Json gives each constant its wire name for Moshi,
 * and toString returns the same string held in value.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class BusinessModelsEnum(
    public val `value`: String,
) {
    @Json(name = "B2B")
    B2_B("B2B"),
    @Json(name = "B2C")
    B2_C("B2C"),
    @Json(name = "B2B_REIMB")
    B2_B_REIMB("B2B_REIMB"),
    @Json(name = "B2C_REIMB")
    B2_C_REIMB("B2C_REIMB"),
    @Json(name = "B2C_REIMB_WTPP")
    B2_C_REIMB_WTPP("B2C_REIMB_WTPP"),
    ;

    override fun toString(): String = value

    public companion object
}
