/*
 * Lists identity document types for JSON. Moshi's built-in enum adapter uses each @Json name, and
 * toString yields the identical value, so string formatting matches the wire text.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityDocumentTypesDte(val value: String) {
    @Json(name = "Passport")
    PASSPORT("Passport"),

    @Json(name = "NIC")
    NIC("NIC"),

    @Json(name = "FRB")
    FRB("FRB"),

    @Json(name = "BirthCertificate")
    BIRTH_CERTIFICATE("BirthCertificate"),

    @Json(name = "PRP")
    PRP("PRP");

    companion object {}
    override fun toString(): String = value.toString()
}
