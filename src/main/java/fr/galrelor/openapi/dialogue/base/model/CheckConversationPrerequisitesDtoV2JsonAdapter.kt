/*
 * Converts CheckConversationPrerequisitesDtoV2 to and from JSON with Moshi, passing each property
 * to a child adapter that is fetched once when this adapter is built. fromJson collects names into
 * local variables, treats seven properties as required and three as optional, and records which
 * optional ones appeared in a bit mask. When all three appeared it calls the primary constructor;
 * otherwise it calls Kotlin's synthetic defaults constructor by reflection and caches that
 * Constructor in a volatile field shared across calls. toJson writes all ten names in a fixed
 * order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class CheckConversationPrerequisitesDtoV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckConversationPrerequisitesDtoV2>() {
    /**
     * The order of this list fixes the index selectName returns, idUser 0 through patientFile 9,
     * so reordering it would send values to the wrong branch in fromJson.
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

    /**
     * The trailing name only labels the error Moshi raises if no adapter exists for the type;
     * lookup happens once per adapter instance.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

    private val identityValidationDtoAdapter: JsonAdapter<IdentityValidationDto> =
            moshi.adapter(IdentityValidationDto::class.java, emptySet(), "identityValidation")

    /**
     * One adapter serves all five required flags; a JSON null read through it is caught by the
     * explicit null checks in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hasAddressValid")

    /**
     * Boxed Boolean, so a JSON null is accepted and stored as null instead of being rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canCreateOneMoreConversation")

    private val addressDtoAdapter: JsonAdapter<AddressDto> =
            moshi.adapter(AddressDto::class.java, emptySet(), "address")

    private val patientFileInfoDtoV2Adapter: JsonAdapter<PatientFileInfoDtoV2> =
            moshi.adapter(PatientFileInfoDtoV2::class.java, emptySet(), "patientFile")

    /**
     * Volatile so a constructor found on one thread is visible to others; concurrent first calls
     * may each look it up, and the last write is kept.
     */
    @Volatile private var constructorRef: Constructor<CheckConversationPrerequisitesDtoV2>? = null

    /**
     * Capacity 57 is the exact length of the result: 21 for the prefix, 35 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CheckConversationPrerequisitesDtoV2").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckConversationPrerequisitesDtoV2 {
        // The volatile field is read once into a local, so the rest of the call uses a single
        // value.
        var localConstructorRef = constructorRef
        var idUser: UUID? = null
        var identityValidation: IdentityValidationDto? = null
        var hasAddressValid: Boolean?
        var hasPatientFileCompleted: Boolean?
        var hasValidatedIdentity: Boolean?
        var hasConversationPrerequisitesValid: Boolean?
        var hasSocialSecurityNumberValid: Boolean?
        var canCreateOneMoreConversation: Boolean? = null
        var address: AddressDto? = null
        var patientFile: PatientFileInfoDtoV2? = null
        hasAddressValid = null
        hasPatientFileCompleted = null
        hasValidatedIdentity = null
        hasConversationPrerequisitesValid = null
        hasSocialSecurityNumberValid = null
        // Starts with every bit set, meaning "use the default"; bits 7, 8 and 9 match the
        // zero-based positions of the three optional constructor parameters and are cleared as
        // those keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys never
                    // derail the loop.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty when the object is built.
                    idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                }

                1 -> {
                    identityValidation = identityValidationDtoAdapter.fromJson(reader)
                    if (identityValidation == null) {
                        throw Util.unexpectedNull("identityValidation", "identityValidation", reader)
                    }
                }

                2 -> {
                    hasAddressValid = booleanAdapter.fromJson(reader)
                    if (hasAddressValid == null) {
                        throw Util.unexpectedNull("hasAddressValid", "hasAddressValid", reader)
                    }
                }

                3 -> {
                    hasPatientFileCompleted = booleanAdapter.fromJson(reader)
                    if (hasPatientFileCompleted == null) {
                        throw Util.unexpectedNull("hasPatientFileCompleted", "hasPatientFileCompleted", reader)
                    }
                }

                4 -> {
                    hasValidatedIdentity = booleanAdapter.fromJson(reader)
                    if (hasValidatedIdentity == null) {
                        throw Util.unexpectedNull("hasValidatedIdentity", "hasValidatedIdentity", reader)
                    }
                }

                5 -> {
                    hasConversationPrerequisitesValid = booleanAdapter.fromJson(reader)
                    if (hasConversationPrerequisitesValid == null) {
                        throw Util.unexpectedNull("hasConversationPrerequisitesValid",
                            "hasConversationPrerequisitesValid", reader)
                    }
                }

                6 -> {
                    hasSocialSecurityNumberValid = booleanAdapter.fromJson(reader)
                    if (hasSocialSecurityNumberValid == null) {
                        throw Util.unexpectedNull("hasSocialSecurityNumberValid",
                            "hasSocialSecurityNumberValid", reader)
                    }
                }

                7 -> {
                    // The bit is cleared even when the value read is null, so an explicit null
                    // reaches the constructor as null instead of being replaced by the default.
                    canCreateOneMoreConversation = nullableBooleanAdapter.fromJson(reader)
                    // The nullable type has a constructor parameter of a non-primitive type: inverse the mask
                    // bit to indicate that this value was initialized
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    address = addressDtoAdapter.fromJson(reader)
                    // The nullable type has a constructor parameter of a non-primitive type: inverse the mask
                    // bit to indicate that this value was initialized
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    patientFile = patientFileInfoDtoV2Adapter.fromJson(reader)
                    // The nullable type has a constructor parameter of a non-primitive type: inverse the mask
                    // bit to indicate that this value was initialized
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        // The required checks below run only after the whole object is consumed, so a missing key
        // is reported after the closing brace.
        reader.endObject()
        // Handle default values for non-primitive types if any
        if (mask0 == 0xfffffc7f.toInt()) {
            // If all parameters with defaults are initialized, call the constructor directly
            return CheckConversationPrerequisitesDtoV2(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                identityValidation = identityValidation ?: throw Util.missingProperty("identityValidation",
                    "identityValidation", reader),
                hasAddressValid = hasAddressValid ?: throw Util.missingProperty("hasAddressValid",
                    "hasAddressValid", reader),
                hasPatientFileCompleted = hasPatientFileCompleted ?: throw Util.missingProperty("hasPatientFileCompleted",
                    "hasPatientFileCompleted", reader),
                hasValidatedIdentity = hasValidatedIdentity ?: throw Util.missingProperty("hasValidatedIdentity",
                    "hasValidatedIdentity", reader),
                hasConversationPrerequisitesValid = hasConversationPrerequisitesValid
                        ?: throw Util.missingProperty("hasConversationPrerequisitesValid",
                                "hasConversationPrerequisitesValid", reader),
                hasSocialSecurityNumberValid = hasSocialSecurityNumberValid ?: throw Util.missingProperty("hasSocialSecurityNumberValid",
                    "hasSocialSecurityNumberValid", reader),
                canCreateOneMoreConversation = canCreateOneMoreConversation,
                address = address,
                patientFile = patientFile)
        }

        // Reflection fallback if constructor with defaults was not called
        if (localConstructorRef == null) {
            // The synthetic constructor takes the ten properties plus the Int mask and a marker
            // parameter. Example: with address absent, mask0 is 0xfffffd7f, bit 8 stays set, and
            // address receives its declared default while the other two optional values pass
            // through.
            localConstructorRef =
                    CheckConversationPrerequisitesDtoV2::class.java.getDeclaredConstructor(UUID::class.java,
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
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Cached so later calls with missing optional keys skip the reflective lookup.
            constructorRef = localConstructorRef
        }
        // Required properties are still checked here, because the mask only covers the three
        // optional ones; the trailing null fills the marker parameter.
        return localConstructorRef.newInstance(idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                identityValidation ?: throw Util.missingProperty("identityValidation", "identityValidation",
                        reader),
                hasAddressValid ?: throw Util.missingProperty("hasAddressValid", "hasAddressValid", reader),
                hasPatientFileCompleted ?: throw Util.missingProperty("hasPatientFileCompleted",
                        "hasPatientFileCompleted", reader),
                hasValidatedIdentity ?: throw Util.missingProperty("hasValidatedIdentity", "hasValidatedIdentity",
                        reader),
                hasConversationPrerequisitesValid
                        ?: throw Util.missingProperty("hasConversationPrerequisitesValid",
                                "hasConversationPrerequisitesValid", reader),
                hasSocialSecurityNumberValid ?: throw Util.missingProperty("hasSocialSecurityNumberValid",
                        "hasSocialSecurityNumberValid", reader),
                canCreateOneMoreConversation,
                address, patientFile, mask0,
                null)
    }

    /**
     * Each property goes to the same child adapter that fromJson uses, so a written object reads
     * back through the same option indices.
     */
    override fun toJson(writer: JsonWriter, value: CheckConversationPrerequisitesDtoV2?) {
        if (value == null) {
            // A null top-level value is rejected rather than written as JSON null; null handling
            // belongs to a nullSafe() wrapper placed around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value.idUser)
        writer.name("identityValidation")
        identityValidationDtoAdapter.toJson(writer, value.identityValidation)
        writer.name("hasAddressValid")
        booleanAdapter.toJson(writer, value.hasAddressValid)
        writer.name("hasPatientFileCompleted")
        booleanAdapter.toJson(writer, value.hasPatientFileCompleted)
        writer.name("hasValidatedIdentity")
        booleanAdapter.toJson(writer, value.hasValidatedIdentity)
        writer.name("hasConversationPrerequisitesValid")
        booleanAdapter.toJson(writer, value.hasConversationPrerequisitesValid)
        writer.name("hasSocialSecurityNumberValid")
        booleanAdapter.toJson(writer, value.hasSocialSecurityNumberValid)
        writer.name("canCreateOneMoreConversation")
        nullableBooleanAdapter.toJson(writer, value.canCreateOneMoreConversation)
        writer.name("address")
        addressDtoAdapter.toJson(writer, value.address)
        writer.name("patientFile")
        patientFileInfoDtoV2Adapter.toJson(writer, value.patientFile)
        writer.endObject()
    }


}
