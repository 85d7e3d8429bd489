/*
 * Defines three gender constants whose JSON names and toString output are the capitalised strings,
 * so MALE is written and printed as "Male".
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

/**
 * Values: UNKNOWN,MALE,FEMALE
 */
@JsonClass(generateAdapter = false)
enum class Genders(val value: kotlin.String) {

    @Json(name = "Unknown")
    UNKNOWN("Unknown"),

    @Json(name = "Male")
    MALE("Male"),

    @Json(name = "Female")
    FEMALE("Female");

    override fun toString(): kotlin.String = value

    companion object
}
