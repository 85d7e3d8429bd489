package fr.galrelor.openapi.dialogue.model

import l8.Json
import l8.JsonClass

@JsonClass(generateAdapter = false)
enum class ComponentTypesEnum(val value: String) {

	@Json(name = "Base")
	BASE("Base"),

	@Json(name = "Surcharge")
	SURCHARGE("Surcharge");

	override fun toString(): String = value

	companion object
}
