/*
 * Converts CheckConversationPrerequisitesDtoV2 to and from JSON with Moshi, using nested adapters
 * fetched once from the Moshi instance at construction. fromJson reads keys in any order into
 * local nullables and rejects explicit nulls or absence for the seven required fields. It also
 * tracks in a bit mask which of the three optional fields appeared. That mask decides between the
 * primary constructor and a reflectively found defaults constructor, which is cached in
 * constructorRef. toJson writes all ten properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckConversationPrerequisitesDtoV2JsonAdapter(moshi: Moshi) : JsonAdapter<CheckConversationPrerequisitesDtoV2>() {

	/**
	 * selectName returns indexes in this order, so the when branches in fromJson depend on it;
	 * reordering names without renumbering the branches would send values into the wrong
	 * variables.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("idUser",
		"identityValidation",
		"hasAddressValid",
		"hasPatientFileCompleted",
		"hasValidatedIdentity",
		"hasConversationPrerequisitesValid",
		"hasSocialSecurityNumberValid",
		"canCreateOneMoreConversation",
		"address",
		"patientFile")

	private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
		"idUser")

	private val identityValidationDtoAdapter: JsonAdapter<IdentityValidationDto> =
		moshi.adapter(IdentityValidationDto::class.java, emptySet(), "identityValidation")

	/**
	 * Primitive boolean adapter shared by all five required flags; Moshi uses the field name
	 * argument only in error messages.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
		"hasAddressValid")

	/**
	 * Boxed Boolean so canCreateOneMoreConversation can hold null; fromJson assigns its result
	 * without a null check.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
		"canCreateOneMoreConversation")

	private val addressDtoAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java, emptySet(), "address")

	private val patientFileInfoDtoV2Adapter: JsonAdapter<PatientFileInfoDtoV2> =
		moshi.adapter(PatientFileInfoDtoV2::class.java, emptySet(), "patientFile")

	/**
	 * Holds the defaults constructor after its first reflective lookup; concurrent first calls may
	 * each look it up and store an equivalent constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<CheckConversationPrerequisitesDtoV2>? = null

	override fun fromJson(reader: JsonReader): CheckConversationPrerequisitesDtoV2 {
		reader.beginObject()
		var idUserName: UUID? = null
		var identityValidation: IdentityValidationDto? = null
		var hasAddressValid: Boolean? = null
		var hasPatientFileCompleted: Boolean? = null
		var hasValidatedIdentity: Boolean? = null
		var hasConversationPrerequisitesValid: Boolean? = null
		var hasSocialSecurityNumberValid: Boolean? = null
		var canCreateOneMoreConversation: Boolean? = null
		var address: AddressDto? = null
		var patientFile: PatientFileInfoDtoV2? = null
		// Starts with every bit set (-1). Bits 7, 8 and 9 match the constructor positions of
		// canCreateOneMoreConversation, address and patientFile. Each bit is cleared when its key
		// is read, so a set bit marks a parameter to default. Example: JSON with only address
		// among the optionals leaves 0xfffffeff, with bits 7 and 9 still set.
		var mask = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()
		while (reader.hasNext()) {
			// selectName gives the index in options, or -1 for an unknown key; a key repeated in
			// the input overwrites the earlier value.
			when (reader.selectName(options)) {
				-1 -> {
					// An unknown key is consumed together with its whole value, nested objects
					// included.
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					// An explicit JSON null for a required field fails here with unexpectedNull;
					// absence is reported later with missingProperty.
					idUserName = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
						"idUser", reader)
				}

				1 -> {
					identityValidation = identityValidationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"identityValidation",
						"identityValidation", reader)
				}

				2 -> {
					hasAddressValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAddressValid",
						"hasAddressValid", reader)
				}

				3 -> hasPatientFileCompleted = booleanAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("hasPatientFileCompleted",
						"hasPatientFileCompleted", reader)

				4 -> {
					hasValidatedIdentity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"hasValidatedIdentity",
						"hasValidatedIdentity", reader)
				}

				5 -> {
					hasConversationPrerequisitesValid = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("hasConversationPrerequisitesValid",
							"hasConversationPrerequisitesValid", reader)
				}

				6 -> {
					hasSocialSecurityNumberValid = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("hasSocialSecurityNumberValid",
							"hasSocialSecurityNumberValid", reader)
				}

				7 -> {
					// The bit is cleared even when the value read is null, so an explicit null
					// reaches the object as null rather than as the constructor default.
					canCreateOneMoreConversation = nullableBooleanAdapter.fromJson(reader)
					mask = mask and 0xffffff7f.toInt()
				}

				8 -> {
					address = addressDtoAdapter.fromJson(reader)
					mask = mask and 0xfffffeff.toInt()
				}

				9 -> {
					patientFile = patientFileInfoDtoV2Adapter.fromJson(reader)
					mask = mask and 0xfffffdff.toInt()
				}
			}
		}
		reader.endObject()
		// All three optional properties were read: call the primary constructor directly
		if (mask == 0xfffffc7f.toInt()) {
			// Reached only when bits 7, 8 and 9 are all clear; any required field still absent
			// throws missingProperty before construction.
			return CheckConversationPrerequisitesDtoV2(
				idUser = idUserName ?: throw Util.missingProperty("idUser", "idUser",
					reader),
				identityValidation = identityValidation ?: throw Util.missingProperty("identityValidation",
					"identityValidation", reader),
				hasAddressValid = hasAddressValid ?: throw Util.missingProperty("hasAddressValid",
					"hasAddressValid",
					reader),
				hasPatientFileCompleted = hasPatientFileCompleted ?: throw Util.missingProperty(
					"hasPatientFileCompleted", "hasPatientFileCompleted", reader),
				hasValidatedIdentity = hasValidatedIdentity ?: throw Util.missingProperty("hasValidatedIdentity",
					"hasValidatedIdentity", reader),
				hasConversationPrerequisitesValid = hasConversationPrerequisitesValid
					?: throw Util.missingProperty("hasConversationPrerequisitesValid",
						"hasConversationPrerequisitesValid", reader),
				hasSocialSecurityNumberValid = hasSocialSecurityNumberValid
					?: throw Util.missingProperty("hasSocialSecurityNumberValid",
						"hasSocialSecurityNumberValid", reader),
				canCreateOneMoreConversation = canCreateOneMoreConversation,
				address = address,
				patientFile = patientFile,
			)
		} else {
			// Some optional properties are missing: use the synthetic defaults constructor with the mask
			val localConstructor: Constructor<CheckConversationPrerequisitesDtoV2> = this.constructorRef
				?: CheckConversationPrerequisitesDtoV2::class.java.getDeclaredConstructor(
					UUID::class.java,
					IdentityValidationDto::class.java,
					Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType,
					Boolean::class.javaObjectType,
					AddressDto::class.java,
					PatientFileInfoDtoV2::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// Arguments follow the parameter list looked up above: the ten properties, then the
			// mask naming which of the last three to default, then null for the
			// DefaultConstructorMarker slot. Required fields are checked first, so a missing one
			// throws before reflection runs.
			return localConstructor.newInstance(
				idUserName ?: throw Util.missingProperty("idUser", "idUser", reader),
				identityValidation ?: throw Util.missingProperty("identityValidation",
					"identityValidation", reader),
				hasAddressValid ?: throw Util.missingProperty("hasAddressValid",
					"hasAddressValid", reader),
				hasPatientFileCompleted ?: throw Util.missingProperty("hasPatientFileCompleted",
					"hasPatientFileCompleted", reader),
				hasValidatedIdentity ?: throw Util.missingProperty("hasValidatedIdentity",
					"hasValidatedIdentity", reader),
				hasConversationPrerequisitesValid ?: throw Util.missingProperty("hasConversationPrerequisitesValid",
					"hasConversationPrerequisitesValid", reader),
				hasSocialSecurityNumberValid ?: throw Util.missingProperty("hasSocialSecurityNumberValid",
					"hasSocialSecurityNumberValid", reader),
				canCreateOneMoreConversation,
				address,
				patientFile,
				mask,
				null)
		}
	}

	/**
	 * Writes every name, the optional ones included; a null root value throws, so callers needing
	 * null support wrap the adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: CheckConversationPrerequisitesDtoV2?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("idUser")
		uuidAdapter.toJson(writer, value_.idUser)
		writer.name("identityValidation")
		identityValidationDtoAdapter.toJson(writer, value_.identityValidation)
		writer.name("hasAddressValid")
		booleanAdapter.toJson(writer, value_.hasAddressValid)
		writer.name("hasPatientFileCompleted")
		booleanAdapter.toJson(writer, value_.hasPatientFileCompleted)
		writer.name("hasValidatedIdentity")
		booleanAdapter.toJson(writer, value_.hasValidatedIdentity)
		writer.name("hasConversationPrerequisitesValid")
		booleanAdapter.toJson(writer, value_.hasConversationPrerequisitesValid)
		writer.name("hasSocialSecurityNumberValid")
		booleanAdapter.toJson(writer, value_.hasSocialSecurityNumberValid)
		writer.name("canCreateOneMoreConversation")
		nullableBooleanAdapter.toJson(writer, value_.canCreateOneMoreConversation)
		writer.name("address")
		addressDtoAdapter.toJson(writer, value_.address)
		writer.name("patientFile")
		patientFileInfoDtoV2Adapter.toJson(writer, value_.patientFile)
		writer.endObject()
	}

	/**
	 * 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the closing
	 * parenthesis.
	 */
	override fun toString(): String = buildString(57) {
		append("GeneratedJsonAdapter(").append("CheckConversationPrerequisitesDtoV2").append(')') }
}
