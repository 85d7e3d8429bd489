/*
 * Lists the identity status values; Moshi's enum support reads and writes each constant under its
 * @Json name, such as Temporary.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NHIIdentityStatusDte(val value: String) {

    @Json(name = "Temporary")
    TEMPORARY("Temporary"),

    @Json(name = "Recovered")
    RECOVERED("Recovered"),

    @Json(name = "Validated")
    VALIDATED("Validated"),

    @Json(name = "Qualified")
    QUALIFIED("Qualified");

    companion object {
    }
    /**
     * Returns the wire string, so string templates and logs show the JSON form.
     */
    override fun toString(): String = value
}
