/*
 * Converts PatientDto values to and from JSON objects with Moshi, handing each property's value to
 * an adapter taken from the Moshi instance at construction. fromJson matches each key against
 * options by index and keeps the value in a local. For each of the nineteen nullable properties it
 * also clears one bit of mask to record that the key appeared. Once the object closes, the ten
 * required values are checked, and the mask selects either PatientDto's primary constructor or a
 * defaults constructor, found by reflection, that fills in absent properties. toJson writes all
 * twenty-nine properties in one fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * [JsonAdapter] for [PatientDto].
 */
class PatientDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientDto>() {

	/**
	 * The position of each name is the index that selectName returns in fromJson, so reordering or
	 * inserting a name means renumbering the when branches and the mask bits tied to them.
	 */
	val options: JsonReader.Options = JsonReader.Options.of(
		"canBeRead", "idUser", "lastname", "firstname", "login", "email", "valid", "blocked",
		"dateCreation", "codeLanguage", "patientId",
		"usersProfiles", "usersSpecialties", "infosPatient", "usersProducts",
		"address1", "address2", "city", "zipCode", "codeCountry", "birthdate",
		"phoneNumber", "mobileNumber", "verifiedMobileNumber", "verifiedEmail",
		"notification", "title", "refUniverse", "refUserParent"
	)

	/**
	 * Boolean::class.java is the primitive boolean type here; the nullable Boolean properties use
	 * the separate adapter built on the boxed type.
	 */
	val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "canBeRead")
	val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idUser")
	val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "lastname")
	val offsetDateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateCreation")
	val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "patientId")
	/**
	 * Shared by usersProfiles and usersSpecialties, which both decode as nullable lists of UUID.
	 */
	val uuidListAdapter = moshi.adapter<List<UUID>?>(Types.newParameterizedType(List::class.java, UUID::class.java), emptySet(), "usersProfiles")
	val infosPatientAdapter = moshi.adapter<InfosPatientDto?>(InfosPatientDto::class.java, emptySet(), "infosPatient")
	val subscriptionListAdapter = moshi.adapter<List<SubscriptionDto>?>(Types.newParameterizedType(List::class.java, SubscriptionDto::class.java), emptySet(), "usersProducts")
	val nullableOffsetDateTimeAdapter = moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "birthdate")
	/**
	 * Built on the boxed Boolean type, which Moshi registers as null-safe, so a JSON null yields
	 * null for the two verified flags instead of failing.
	 */
	val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "verifiedMobileNumber")
	val nullableUuidAdapter = moshi.adapter<UUID?>(UUID::class.java, emptySet(), "refUniverse")
	@Volatile var constructorCache: Constructor<PatientDto>? = null

	/**
	 * A required key whose value is JSON null fails at once with unexpectedNull, while a required
	 * key that never appears fails only after endObject, with missingProperty. If a key repeats,
	 * the later value overwrites the earlier one.
	 */
	override fun fromJson(reader: JsonReader): PatientDto? {
		reader.beginObject()
		// Starts with all 32 bits set. Each optional key that appears, even with a null value,
		// clears the bit matching its option index, so patientId at index 10 clears 0x400. Bits
		// still set tell the defaults constructor which parameters take PatientDto's declared
		// defaults.
		var mask = -1
		var canBeRead: Boolean? = null
		var idUser: UUID? = null
		var lastname: String? = null
		var firstname: String? = null
		var login: String? = null
		var email: String? = null
		var valid: Boolean? = null
		var blocked: Boolean? = null
		var dateCreation: OffsetDateTime? = null
		var codeLanguage: String? = null
		var patientId: String? = null
		var usersProfiles: List<UUID>? = null
		var usersSpecialties: List<UUID>? = null
		var infosPatient: InfosPatientDto? = null
		var usersProducts: List<SubscriptionDto>? = null
		var address1: String? = null
		var address2: String? = null
		var city: String? = null
		var zipCode: String? = null
		var codeCountry: String? = null
		var birthdate: OffsetDateTime? = null
		var phoneNumber: String? = null
		var mobileNumber: String? = null
		var verifiedMobileNumber: Boolean? = null
		var verifiedEmail: Boolean? = null
		var notification: String? = null
		var title: String? = null
		var refUniverse: UUID? = null
		var refUserParent: UUID? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> canBeRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeRead", "canBeRead", reader)
				1 -> idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
				2 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader)
				3 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname", reader)
				4 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
				5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
				6 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
				7 -> blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked", "blocked", reader)
				8 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
				9 -> codeLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeLanguage", "codeLanguage", reader)
				// From index 10 on, properties are optional: a null read is accepted, and clearing
				// the bit marks the key as present, so an explicit JSON null is kept rather than
				// replaced by a default.
				10 -> {
					patientId = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x400.inv()
				}
				11 -> {
					usersProfiles = uuidListAdapter.fromJson(reader)
					mask = mask and 0x800.inv()
				}
				12 -> {
					usersSpecialties = uuidListAdapter.fromJson(reader)
					mask = mask and 0x1000.inv()
				}
				13 -> {
					infosPatient = infosPatientAdapter.fromJson(reader)
					mask = mask and 0x2000.inv()
				}
				14 -> {
					usersProducts = subscriptionListAdapter.fromJson(reader)
					mask = mask and 0x4000.inv()
				}
				15 -> {
					address1 = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x8000.inv()
				}
				16 -> {
					address2 = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x10000.inv()
				}
				17 -> {
					city = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x20000.inv()
				}
				18 -> {
					zipCode = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x40000.inv()
				}
				19 -> {
					codeCountry = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x80000.inv()
				}
				20 -> {
					birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
					mask = mask and 0x100000.inv()
				}
				21 -> {
					phoneNumber = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x200000.inv()
				}
				22 -> {
					mobileNumber = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x400000.inv()
				}
				23 -> {
					verifiedMobileNumber = nullableBooleanAdapter.fromJson(reader)
					mask = mask and 0x800000.inv()
				}
				24 -> {
					verifiedEmail = nullableBooleanAdapter.fromJson(reader)
					mask = mask and 0x1000000.inv()
				}
				25 -> {
					notification = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x2000000.inv()
				}
				26 -> {
					title = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x4000000.inv()
				}
				27 -> {
					refUniverse = nullableUuidAdapter.fromJson(reader)
					mask = mask and 0x8000000.inv()
				}
				28 -> {
					refUserParent = nullableUuidAdapter.fromJson(reader)
					mask = mask and 0x10000000.inv()
				}
				-1 -> {
					// Keys not in options are consumed and discarded, so the reader is left on the
					// next name.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// All optional properties were present, so the primary constructor can be used
		if (mask == 0xe00003ff.toInt()) {
			// 0xe00003ff is the starting -1 with bits 10 through 28 cleared: the low ten bits
			// belonging to required properties and the top three unused bits stay set.
			return PatientDto(
				canBeRead = canBeRead ?: throw Util.missingProperty("canBeRead", "canBeRead", reader),
				idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
				lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
				firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
				login = login ?: throw Util.missingProperty("login", "login", reader),
				email = email ?: throw Util.missingProperty("email", "email", reader),
				valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
				blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
				dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
				codeLanguage = codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader),
				patientId = patientId,
				usersProfiles = usersProfiles,
				usersSpecialties = usersSpecialties,
				infosPatient = infosPatient,
				usersProducts = usersProducts,
				address1 = address1,
				address2 = address2,
				city = city,
				zipCode = zipCode,
				codeCountry = codeCountry,
				birthdate = birthdate,
				phoneNumber = phoneNumber,
				mobileNumber = mobileNumber,
				verifiedMobileNumber = verifiedMobileNumber,
				verifiedEmail = verifiedEmail,
				notification = notification,
				title = title,
				refUniverse = refUniverse,
				refUserParent = refUserParent
			)
		}
		// Reached when at least one optional key was absent. The parameter list must match the
		// synthetic Kotlin defaults constructor exactly, with primitive boolean for required
		// flags, boxed Boolean for nullable ones, then an Int mask and the default-constructor
		// marker, or the lookup throws NoSuchMethodException.
		val constructor = constructorCache
									?: PatientDto::class.java.getDeclaredConstructor(
										Boolean::class.java,
										UUID::class.java,
										String::class.java,
										String::class.java,
										String::class.java,
										String::class.java,
										Boolean::class.java,
										Boolean::class.java,
										OffsetDateTime::class.java,
										String::class.java,
										String::class.java,
										List::class.java,
										List::class.java,
										InfosPatientDto::class.java,
										List::class.java,
										String::class.java,
										String::class.java,
										String::class.java,
										String::class.java,
										String::class.java,
										OffsetDateTime::class.java,
										String::class.java,
										String::class.java,
										Boolean::class.javaObjectType,
										Boolean::class.javaObjectType,
										String::class.java,
										String::class.java,
										UUID::class.java,
										UUID::class.java,
										Int::class.javaPrimitiveType,
										Util.DEFAULT_CONSTRUCTOR_MARKER
									).also { constructorCache = it }
		// The mask is passed unchanged and the marker slot receives null. For example, JSON
		// lacking only birthdate leaves bit 20 (0x100000) set, so birthdate takes its declared
		// default while every other optional keeps the value read, null included.
		return constructor.newInstance(
			canBeRead ?: throw Util.missingProperty("canBeRead", "canBeRead", reader),
			idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
			lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
			firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
			login ?: throw Util.missingProperty("login", "login", reader),
			email ?: throw Util.missingProperty("email", "email", reader),
			valid ?: throw Util.missingProperty("valid", "valid", reader),
			blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
			dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
			codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader),
			patientId,
			usersProfiles,
			usersSpecialties,
			infosPatient,
			usersProducts,
			address1,
			address2,
			city,
			zipCode,
			codeCountry,
			birthdate,
			phoneNumber,
			mobileNumber,
			verifiedMobileNumber,
			verifiedEmail,
			notification,
			title,
			refUniverse,
			refUserParent,
			mask, null
		)
	}

	/**
	 * Writes every property in the same order as options; whether null optional values reach the
	 * output depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: PatientDto?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("canBeRead")
		booleanAdapter.toJson(writer, value_.canBeRead)
		writer.name("idUser")
		uuidAdapter.toJson(writer, value_.idUser)
		writer.name("lastname")
		stringAdapter.toJson(writer, value_.lastname)
		writer.name("firstname")
		stringAdapter.toJson(writer, value_.firstname)
		writer.name("login")
		stringAdapter.toJson(writer, value_.login)
		writer.name("email")
		stringAdapter.toJson(writer, value_.email)
		writer.name("valid")
		booleanAdapter.toJson(writer, value_.valid)
		writer.name("blocked")
		booleanAdapter.toJson(writer, value_.blocked)
		writer.name("dateCreation")
		offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
		writer.name("codeLanguage")
		stringAdapter.toJson(writer, value_.codeLanguage)
		writer.name("patientId")
		nullableStringAdapter.toJson(writer, value_.patientId)
		writer.name("usersProfiles")
		uuidListAdapter.toJson(writer, value_.usersProfiles)
		writer.name("usersSpecialties")
		uuidListAdapter.toJson(writer, value_.usersSpecialties)
		writer.name("infosPatient")
		infosPatientAdapter.toJson(writer, value_.infosPatient)
		writer.name("usersProducts")
		subscriptionListAdapter.toJson(writer, value_.usersProducts)
		writer.name("address1")
		nullableStringAdapter.toJson(writer, value_.address1)
		writer.name("address2")
		nullableStringAdapter.toJson(writer, value_.address2)
		writer.name("city")
		nullableStringAdapter.toJson(writer, value_.city)
		writer.name("zipCode")
		nullableStringAdapter.toJson(writer, value_.zipCode)
		writer.name("codeCountry")
		nullableStringAdapter.toJson(writer, value_.codeCountry)
		writer.name("birthdate")
		nullableOffsetDateTimeAdapter.toJson(writer, value_.birthdate)
		writer.name("phoneNumber")
		nullableStringAdapter.toJson(writer, value_.phoneNumber)
		writer.name("mobileNumber")
		nullableStringAdapter.toJson(writer, value_.mobileNumber)
		writer.name("verifiedMobileNumber")
		nullableBooleanAdapter.toJson(writer, value_.verifiedMobileNumber)
		writer.name("verifiedEmail")
		nullableBooleanAdapter.toJson(writer, value_.verifiedEmail)
		writer.name("notification")
		nullableStringAdapter.toJson(writer, value_.notification)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("refUniverse")
		nullableUuidAdapter.toJson(writer, value_.refUniverse)
		writer.name("refUserParent")
		nullableUuidAdapter.toJson(writer, value_.refUserParent)
		writer.endObject()
	}

	/**
	 * Names the adapter for debugging output; the 32 only presizes the builder.
	 */
	override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(PatientDto)") }
}
