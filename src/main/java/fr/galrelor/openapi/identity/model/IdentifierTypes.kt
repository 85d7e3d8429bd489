/*
 * Maps the JSON names "0" and "8" to constants holding that number as an Int, which toString
 * returns as text.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: `0,8`
 */
@JsonClass(generateAdapter = false)
enum class IdentifierTypes(
	val value: Int
) {
    @Json(name = "0")
	_0(0),
    @Json(name = "8")
	_8(8);

	override fun toString(): String = value.toString()

	companion object
}
