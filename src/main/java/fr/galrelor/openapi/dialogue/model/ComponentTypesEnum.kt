/*
 * Maps the JSON strings Base and Surcharge to enum constants, and toString returns that same
 * string.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ComponentTypesEnum(val value: String) {

	@Json(name = "Base")
	BASE("Base"),

	@Json(name = "Surcharge")
	SURCHARGE("Surcharge");

	override fun toString(): String = value

	companion object
}
