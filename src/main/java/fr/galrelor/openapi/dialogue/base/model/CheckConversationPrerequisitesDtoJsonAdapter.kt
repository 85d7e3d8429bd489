/*
 * Converts CheckConversationPrerequisitesDto to and from JSON with Moshi. fromJson reads members
 * in any order into local nullable variables, routing each name by its index in options to a
 * per-type delegate adapter. Once the object is closed, it builds the DTO. A bit mask records
 * which of the three defaulted properties appeared and chooses between the plain constructor and a
 * reflective call to Kotlin's defaults constructor, which is cached in constructorRef. toJson
 * writes all ten properties in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the delegate adapters once, when the adapter is
 * constructed.
 */
class CheckConversationPrerequisitesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckConversationPrerequisitesDto>() {
    /**
     * The order of these names fixes the indices returned by selectName, and the when branches in
     * fromJson match on those numbers. Reordering one side without the other sends values to the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "identityValidation", "hasAddressValid", "hasPatientFileCompleted", "hasValidatedIdentity", "hasConversationPrerequisitesValid", "hasSocialSecurityNumberValid", "canCreateOneMoreConversation", "address", "patientFile")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")
    private val identityValidationAdapter: JsonAdapter<IdentityValidationDto> = moshi.adapter(IdentityValidationDto::class.java, emptySet(), "identityValidation")
    /**
     * All five required flags share this one adapter for non-null Booleans, although its field
     * name argument names only the first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasAddressValid")
    /**
     * javaObjectType asks for java.lang.Boolean, so a JSON null for the optional flag can be read
     * as Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canCreateOneMoreConversation")
    private val addressAdapter: JsonAdapter<AddressDto?> = moshi.adapter(AddressDto::class.java, emptySet(), "address")
    private val patientFileInfoAdapter: JsonAdapter<PatientFileInfoDto?> = moshi.adapter(PatientFileInfoDto::class.java, emptySet(), "patientFile")

    @Volatile
    private var constructorRef: Constructor<CheckConversationPrerequisitesDto>? = null

    override fun fromJson(reader: JsonReader): CheckConversationPrerequisitesDto {
        reader.beginObject()
        var userId: UUID? = null
        var identityValidation: IdentityValidationDto? = null
        var addressValid: Boolean? = null
        var patientFileCompleted: Boolean? = null
        var validatedIdentity: Boolean? = null
        var conversationPrerequisitesValid: Boolean? = null
        var socialSecurityNumberValid: Boolean? = null
        var canCreateOneMoreConversation: Boolean? = null
        var address: AddressDto? = null
        var patientFile: PatientFileInfoDto? = null
        // Starts with every bit set. Bits 7, 8 and 9 stand for canCreateOneMoreConversation,
        // address and patientFile, and each is cleared when its name appears, even if the value is
        // a JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is consumed together with its value, so the reader stays
                    // lined up on the next member.
                    reader.skipName()
                    reader.skipValue()
                }

                // A required member that is present but null fails here with unexpectedNull. If a
                // name repeats, the later value overwrites the earlier one.
                0 -> userId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)

                1 -> identityValidation = identityValidationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityValidation", "identityValidation", reader)

                2 -> addressValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAddressValid", "hasAddressValid", reader)

                3 -> patientFileCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPatientFileCompleted", "hasPatientFileCompleted", reader)

                4 -> validatedIdentity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasValidatedIdentity", "hasValidatedIdentity", reader)

                5 -> conversationPrerequisitesValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasConversationPrerequisitesValid", "hasConversationPrerequisitesValid", reader)

                6 -> socialSecurityNumberValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSocialSecurityNumberValid", "hasSocialSecurityNumberValid", reader)

                7 -> {
                    canCreateOneMoreConversation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    patientFile = patientFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                else-> Unit
            }
        }
        reader.endObject()
        // 0xfffffc7f is -1 with bits 7, 8 and 9 cleared. This branch therefore runs only when all
        // three optional members appeared and no defaults are needed.
        if (mask0 == 0xfffffc7f.toInt()) {
            // Missing required members are checked in parameter order after endObject, so the
            // error names the first absent one in declaration order.
            return CheckConversationPrerequisitesDto(idUser = userId ?: throw Util.missingProperty("idUser", "idUser", reader), identityValidation = identityValidation ?: throw Util.missingProperty("identityValidation", "identityValidation", reader), hasAddressValid = addressValid ?: throw Util.missingProperty("hasAddressValid", "hasAddressValid", reader), hasPatientFileCompleted = patientFileCompleted ?: throw Util.missingProperty("hasPatientFileCompleted", "hasPatientFileCompleted", reader), hasValidatedIdentity = validatedIdentity ?: throw Util.missingProperty("hasValidatedIdentity", "hasValidatedIdentity", reader), hasConversationPrerequisitesValid = conversationPrerequisitesValid ?: throw Util.missingProperty("hasConversationPrerequisitesValid", "hasConversationPrerequisitesValid", reader), hasSocialSecurityNumberValid = socialSecurityNumberValid ?: throw Util.missingProperty("hasSocialSecurityNumberValid", "hasSocialSecurityNumberValid", reader), canCreateOneMoreConversation = canCreateOneMoreConversation, address = address, patientFile = patientFile)
        } else {
            // The defaults constructor takes the ten properties, then the mask and a marker.
            // Non-null Booleans map to primitive boolean and the nullable one to
            // java.lang.Boolean, so this type list must match the data class exactly.
            val constructor = this.constructorRef ?: CheckConversationPrerequisitesDto::class.java.getDeclaredConstructor(UUID::class.java, IdentityValidationDto::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, AddressDto::class.java, PatientFileInfoDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the constructor which defaults to apply. For example, if only address
            // is absent, mask0 is 0xfffffd7f: bit 8 stays set, so address takes its default. The
            // final null fills the marker slot.
            return constructor.newInstance(userId ?: throw Util.missingProperty("idUser", "idUser", reader), identityValidation ?: throw Util.missingProperty("identityValidation", "identityValidation", reader), addressValid ?: throw Util.missingProperty("hasAddressValid", "hasAddressValid", reader), patientFileCompleted ?: throw Util.missingProperty("hasPatientFileCompleted", "hasPatientFileCompleted", reader), validatedIdentity ?: throw Util.missingProperty("hasValidatedIdentity", "hasValidatedIdentity", reader), conversationPrerequisitesValid ?: throw Util.missingProperty("hasConversationPrerequisitesValid", "hasConversationPrerequisitesValid", reader), socialSecurityNumberValid ?: throw Util.missingProperty("hasSocialSecurityNumberValid", "hasSocialSecurityNumberValid", reader), canCreateOneMoreConversation, address, patientFile, mask0, null)
        }
    }

    /**
     * Writes every property in declaration order and rejects a null DTO. For the three nullable
     * properties the delegates write a JSON null, and whether the name is kept follows the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CheckConversationPrerequisitesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value_.idUser)
        writer.name("identityValidation")
        identityValidationAdapter.toJson(writer, value_.identityValidation)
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
        addressAdapter.toJson(writer, value_.address)
        writer.name("patientFile")
        patientFileInfoAdapter.toJson(writer, value_.patientFile)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(CheckConversationPrerequisitesDto); 55 is only the builder's
     * initial capacity.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("CheckConversationPrerequisitesDto")
        append(')')
    }
}
