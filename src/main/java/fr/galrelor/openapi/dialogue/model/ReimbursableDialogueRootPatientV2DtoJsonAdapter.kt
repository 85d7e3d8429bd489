/*
 * Converts ReimbursableDialogueRootPatientV2Dto to and from JSON through Moshi. It uses the same
 * scheme as the patient adapter, with a UUID refRightsCertificate in place of the insurance card.
 * Reads require birthDate, track the optional keys in a mask and choose a constructor from it.
 * Writes emit every key in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class ReimbursableDialogueRootPatientV2DtoJsonAdapter(moshi: Moshi) :
	JsonAdapter<ReimbursableDialogueRootPatientV2Dto>() {
	/**
	 * The indexes 0 to 4 returned by selectName follow this order and drive the when branches
	 * below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"birthDate",
		"firstName",
		"lastName",
		"ssn",
		"refRightsCertificate"
	)

	private val birthDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
		OffsetDateTime::class.java, emptySet(),
		"birthDate"
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

	/**
	 * refRightsCertificate is parsed from its JSON form by the UUID adapter that the Moshi
	 * instance supplies.
	 */
	private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
		"refRightsCertificate")

	@Volatile
	private var constructorRef: Constructor<ReimbursableDialogueRootPatientV2Dto>? = null

	override fun fromJson(reader: JsonReader): ReimbursableDialogueRootPatientV2Dto {
		var birthDate: OffsetDateTime? = null
		var firstName: String? = null
		var lastName: String? = null
		var ssn: String? = null
		var refRightsCertificate: UUID? = null
		// Bits 1 to 4 are cleared as firstName, lastName, ssn and refRightsCertificate are read,
		// whether or not the value is null. A bit left set makes the constructor use that
		// parameter's default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit null fails at once; an absent birthDate fails only after the
					// object is fully read.
					birthDate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate",
						reader)
				}
				1 -> {
					firstName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					lastName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					ssn = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					refRightsCertificate = nullableUUIDAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// True only if all four optional keys came in. For example, reading just ssn and
		// refRightsCertificate leaves mask0 at 0xfffffff7 and 0xffffffef combined, 0xffffffe7, so
		// the defaults path fills firstName and lastName.
		if (mask0 == 0xffffffe1.toInt()) {
			return ReimbursableDialogueRootPatientV2Dto(
				birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
				firstName = firstName,
				lastName = lastName,
				ssn = ssn,
				refRightsCertificate = refRightsCertificate
			)
		} else {
			// The declared constructor adds an int mask and a marker parameter after the five
			// properties, and the first lookup is cached in constructorRef.
			val localConstructor = constructorRef
				?: ReimbursableDialogueRootPatientV2Dto::class.java.getDeclaredConstructor(
					OffsetDateTime::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					UUID::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).also { constructorRef = it }
			return localConstructor.newInstance(
				birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
				firstName,
				lastName,
				ssn,
				refRightsCertificate,
				mask0,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootPatientV2Dto?) {
		checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
		writer.beginObject()
		writer.name("birthDate")
		birthDateAdapter.toJson(writer, value.birthDate)
		writer.name("firstName")
		nullableStringAdapter.toJson(writer, value.firstName)
		writer.name("lastName")
		nullableStringAdapter.toJson(writer, value.lastName)
		writer.name("ssn")
		nullableStringAdapter.toJson(writer, value.ssn)
		writer.name("refRightsCertificate")
		nullableUUIDAdapter.toJson(writer, value.refRightsCertificate)
		writer.endObject()
	}

	override fun toString(): String {
		// 58 equals the 22 fixed characters plus the 36-character class name.
		return buildString(58) {
			append("GeneratedJsonAdapter(").append("ReimbursableDialogueRootPatientV2Dto").append(')')
		}
	}
}
