/*
 * Lists five identity document types. For each constant, the JSON name, value and toString result
 * are the same text, so renaming a Kotlin constant leaves the JSON form unchanged.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: `Passport,NIC,FRB,BirthCertificate,PRP`
 */
@JsonClass(generateAdapter = false)
enum class IdentityDocumentTypesDte(
	val value: kotlin.String
) {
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

	override fun toString(): String = value

	companion object
}
