package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: HOME,WORK,OUTSIDEHOME
 */

@JsonClass(generateAdapter = false)
enum class DialogueRootsLocationTypesDte(val value: kotlin.String) {


    @Json(name = "HOME")HOME("HOME"),
    @Json(name = "WORK")WORK("WORK"),
    @Json(name = "OUTSIDEHOME")OUTSIDEHOME("OUTSIDEHOME");

    /**
     * Returns the value defined in the API spec instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object
}
