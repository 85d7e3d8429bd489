/*
 * Converts ConfirmedCommonAccidentDto to and from JSON through a LocalDate adapter and a primitive
 * boolean adapter taken from Moshi. fromJson accepts the two keys in any order, ignores other keys
 * and requires both. toJson writes the two fields in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmedCommonAccidentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmedCommonAccidentDto>() {

	private val options: JsonReader.Options = JsonReader.Options.of("accidentDate",
		"causedByThirdParty")

	/**
	 * The adapter registered in the Moshi instance passed in decides how a date string becomes a
	 * LocalDate.
	 */
	private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
		emptySet(), "accidentDate")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
		emptySet(), "causedByThirdParty")

	override fun fromJson(reader: JsonReader): ConfirmedCommonAccidentDto {
		reader.beginObject()
		var accidentDateName: LocalDate? = null
		var causedByThirdPartyName: Boolean? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				// An explicit null throws unexpectedNull at once; a missing key is reported after
				// the loop.
				0 -> accidentDateName = localDateAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("accidentDate",
						"accidentDate", reader)

				1 -> causedByThirdPartyName = booleanAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("causedByThirdParty",
						"causedByThirdParty", reader)
			}
		}
		reader.endObject()
		// accidentDate is checked first, so JSON lacking both keys reports accidentDate as
		// missing.
		return ConfirmedCommonAccidentDto(accidentDate = accidentDateName
			?: throw Util.missingProperty("accidentDate", "accidentDate", reader),
			causedByThirdParty = causedByThirdPartyName
				?: throw Util.missingProperty("causedByThirdParty", "causedByThirdParty", reader))
	}

	override fun toJson(writer: JsonWriter, value_: ConfirmedCommonAccidentDto?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("accidentDate")
		localDateAdapter.toJson(writer, value_.accidentDate)
		writer.name("causedByThirdParty")
		booleanAdapter.toJson(writer, value_.causedByThirdParty)
		writer.endObject()
	}

	/**
	 * 48 = 21 for the prefix + 26 for the class name + 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(48) {
		append("GeneratedJsonAdapter(").append("ConfirmedCommonAccidentDto").append(')') }
}
