/*
 * Converts NHIResponseDto objects to and from JSON objects with Moshi. The constructor fetches one
 * delegate adapter per property type from the supplied Moshi, and both fromJson and toJson use
 * them. fromJson accepts names in any order. It requires birthGender, status,
 * documentValidationStatus and requesterCanUpdate, and records in a bit mask which of the fourteen
 * optional properties appeared. A complete mask goes to the primary constructor; any other mask
 * goes to a defaults constructor found by reflection and cached in constructorRef. toJson writes
 * all eighteen properties in declaration order.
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

/**
 * Besides the cached constructor, an instance keeps no state between calls, so one adapter can
 * serve repeated reads and writes.
 */
class NHIResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NHIResponseDto>() {
    /**
     * The position of each name fixes the index selectName returns, from 0 for birthGender to 17
     * for documentRefusalReason. fromJson uses that index both as its branch and as the mask bit,
     * so inserting or reordering a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthGender", "status",
        "documentValidationStatus", "requesterCanUpdate", "oid", "oidType", "nhiRegistrationNumber",
        "patientId", "birthFirstName", "birthFirstNames", "birthLastName", "birthDate",
        "unQualifiedBirthDate", "birthPlace", "usedFirstName", "usedLastName", "possibleBirthFirstName",
        "documentRefusalReason")

    private val birthGenderAdapter: JsonAdapter<GendersDte?> = moshi.adapter(GendersDte::class.java,
        emptySet(), "birthGender")
    private val statusAdapter: JsonAdapter<NHIIdentityStatusDte?> =
        moshi.adapter(NHIIdentityStatusDte::class.java, emptySet(), "status")
    private val documentValidationStatusAdapter: JsonAdapter<IdentityDocumentValidationStatusesDte?> =
        moshi.adapter(IdentityDocumentValidationStatusesDte::class.java, emptySet(),
            "documentValidationStatus")
    private val requesterCanUpdateAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(),
            "requesterCanUpdate")
    /**
     * One String? adapter serves all nine string properties, in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "oid")
    private val oidTypeAdapter: JsonAdapter<OIDTypeEnumDte?> = moshi.adapter(OIDTypeEnumDte::class.java,
        emptySet(), "oidType")
    /**
     * Moshi has no built-in adapter for OffsetDateTime, so the Moshi passed in must supply one or
     * building this adapter fails.
     */
    private val birthDateAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(),
            "birthDate")
    private val birthPlaceAdapter: JsonAdapter<PlaceDto?> = moshi.adapter(PlaceDto::class.java, emptySet(),
        "birthPlace")
    /**
     * The parameterized List<String> type makes Moshi return a collection adapter that runs each
     * element through its String adapter.
     */
    private val possibleBirthFirstNameAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(),
            "possibleBirthFirstName")
    private val documentRefusalReasonAdapter: JsonAdapter<IdentityDocumentRefusalReasonsDte?> =
        moshi.adapter(IdentityDocumentRefusalReasonsDte::class.java, emptySet(),
            "documentRefusalReason")

    /**
     * Holds the reflected defaults constructor after the first lookup. Concurrent first calls may
     * each look it up and store it, and any stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<NHIResponseDto>? = null

    /**
     * Consumes exactly one JSON object. A required property that is null or absent ends the read
     * with an exception, while optional properties keep whatever value the JSON gave, including
     * null.
     */
    override fun fromJson(reader: JsonReader): NHIResponseDto? {
        reader.beginObject()
        var birthGender: GendersDte? = null
        var status: NHIIdentityStatusDte? = null
        var documentValidationStatus: IdentityDocumentValidationStatusesDte? = null
        // Kept nullable although the property is a plain Boolean, so that null can mean "not read
        // yet" until the constructor call checks it.
        var requesterCanUpdate: Boolean? = null
        var oid: String?
        var oidType: OIDTypeEnumDte?
        var nhiRegistrationNumber: String?
        var patientId: String?
        var birthFirstName: String?
        var birthFirstNames: String?
        var birthLastName: String?
        var birthDate: OffsetDateTime?
        var unQualifiedBirthDate: String?
        var birthPlace: PlaceDto?
        var usedFirstName: String?
        var usedLastName: String?
        var possibleBirthFirstName: List<String>?
        var documentRefusalReason: IdentityDocumentRefusalReasonsDte?
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        // Optional locals start as null. When a name never appeared, its bit stays set and the
        // defaults constructor ignores the passed null in favour of the declared default.
        oid = null
        oidType = null
        nhiRegistrationNumber = null
        patientId = null
        birthFirstName = null
        birthFirstNames = null
        birthLastName = null
        birthDate = null
        unQualifiedBirthDate = null
        birthPlace = null
        usedFirstName = null
        usedLastName = null
        possibleBirthFirstName = null
        documentRefusalReason = null
        // Names may arrive in any order; a repeated name simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that are not in options are skipped together with their values, so
                    // unknown JSON fields do not stop the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    birthGender = birthGenderAdapter.fromJson(reader)
                    // A required property that is present but null fails here at once, with the
                    // reader's path. An absent one is caught only when the constructor arguments
                    // are built.
                    if (birthGender == null) {
                        throw Util.unexpectedNull("birthGender",
                            "birthGender", reader)
                    }
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status",
                            "status", reader)
                    }
                }
                2 -> {
                    documentValidationStatus =
                        documentValidationStatusAdapter.fromJson(reader)
                    if (documentValidationStatus == null) {
                        throw Util.unexpectedNull("documentValidationStatus",
                            "documentValidationStatus", reader)
                    }
                }
                3 -> {
                    requesterCanUpdate = requesterCanUpdateAdapter.fromJson(reader)
                    if (requesterCanUpdate == null) {
                        throw Util.unexpectedNull("requesterCanUpdate",
                            "requesterCanUpdate", reader)
                    }
                }
                4 -> {
                    // Only bits 4 to 17 are ever cleared, one per optional property, and each bit
                    // number equals the option index: index 4 clears 0x10. The bit is cleared even
                    // for an explicit JSON null, so null is passed on instead of the default.
                    oid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    oidType = oidTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    nhiRegistrationNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    patientId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    birthFirstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    birthFirstNames = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    birthLastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    birthDate = birthDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    unQualifiedBirthDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    birthPlace = birthPlaceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    usedFirstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    usedLastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    possibleBirthFirstName = possibleBirthFirstNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // Index 17 clears 0x20000, the highest bit in use, so bits 18 to 31 always
                    // stay set.
                    documentRefusalReason = documentRefusalReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
            }
        }
        // The object is closed before any constructor runs, so a missing-property error is raised
        // only after the whole object has been consumed.
        reader.endObject()
        // 0xfffc000f has bits 4 to 17 cleared and keeps bits 0 to 3 set, since the reading loop
        // never clears the bits of the four required properties; bits 18 to 31 are also set.
        // Equality therefore means all fourteen optional names appeared. Example: JSON lacking
        // only usedLastName leaves bit 15 (0x8000) set, which gives 0xfffc800f and takes the else
        // branch.
        return if (mask0 == 0xfffc000fL.toInt()) {
            // Every optional property came from the JSON, so no default is needed and no
            // reflection is used.
            NHIResponseDto(
                birthGender = birthGender ?: throw Util.missingProperty("birthGender",
                    "birthGender", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                documentValidationStatus = documentValidationStatus ?: throw Util.missingProperty(
                    "documentValidationStatus", "documentValidationStatus",
                    reader),
                requesterCanUpdate = requesterCanUpdate ?: throw Util.missingProperty("requesterCanUpdate",
                    "requesterCanUpdate", reader),
                oid = oid,
                oidType = oidType,
                nhiRegistrationNumber = nhiRegistrationNumber,
                patientId = patientId,
                birthFirstName = birthFirstName,
                birthFirstNames = birthFirstNames,
                birthLastName = birthLastName,
                birthDate = birthDate,
                unQualifiedBirthDate = unQualifiedBirthDate,
                birthPlace = birthPlace,
                usedFirstName = usedFirstName,
                usedLastName = usedLastName,
                possibleBirthFirstName = possibleBirthFirstName,
                documentRefusalReason = documentRefusalReason
            )
        } else {
            // Some optional properties are absent: the synthetic constructor applies their defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NHIResponseDto> = this.constructorRef ?:
            NHIResponseDto::class.java.getDeclaredConstructor(GendersDte::class.java,
                NHIIdentityStatusDte::class.java, IdentityDocumentValidationStatusesDte::class.java,
                Boolean::class.javaPrimitiveType, String::class.java,
                OIDTypeEnumDte::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                OffsetDateTime::class.java, String::class.java, PlaceDto::class.java,
                String::class.java, String::class.java, List::class.java,
                IdentityDocumentRefusalReasonsDte::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments follow the parameter order of the looked-up constructor: the eighteen
            // values, then mask0, whose set bits make the constructor substitute declared
            // defaults, then null for the marker parameter. The required values are checked for
            // absence here as well.
            localConstructor.newInstance(
                birthGender ?: throw Util.missingProperty("birthGender",
                    "birthGender", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                documentValidationStatus ?: throw Util.missingProperty(
                    "documentValidationStatus", "documentValidationStatus",
                    reader),
                requesterCanUpdate ?: throw Util.missingProperty("requesterCanUpdate",
                    "requesterCanUpdate", reader),
                oid,
                oidType,
                nhiRegistrationNumber,
                patientId,
                birthFirstName,
                birthFirstNames,
                birthLastName,
                birthDate,
                unQualifiedBirthDate,
                birthPlace,
                usedFirstName,
                usedLastName,
                possibleBirthFirstName,
                documentRefusalReason,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property name, null or not. Whether a null value reaches the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NHIResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthGender")
        birthGenderAdapter.toJson(writer, value_.birthGender)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("documentValidationStatus")
        documentValidationStatusAdapter.toJson(writer, value_.documentValidationStatus)
        writer.name("requesterCanUpdate")
        requesterCanUpdateAdapter.toJson(writer, value_.requesterCanUpdate)
        writer.name("oid")
        stringAdapter.toJson(writer, value_.oid)
        writer.name("oidType")
        oidTypeAdapter.toJson(writer, value_.oidType)
        writer.name("nhiRegistrationNumber")
        stringAdapter.toJson(writer, value_.nhiRegistrationNumber)
        writer.name("patientId")
        stringAdapter.toJson(writer, value_.patientId)
        writer.name("birthFirstName")
        stringAdapter.toJson(writer, value_.birthFirstName)
        writer.name("birthFirstNames")
        stringAdapter.toJson(writer, value_.birthFirstNames)
        writer.name("birthLastName")
        stringAdapter.toJson(writer, value_.birthLastName)
        writer.name("birthDate")
        birthDateAdapter.toJson(writer, value_.birthDate)
        writer.name("unQualifiedBirthDate")
        stringAdapter.toJson(writer, value_.unQualifiedBirthDate)
        writer.name("birthPlace")
        birthPlaceAdapter.toJson(writer, value_.birthPlace)
        writer.name("usedFirstName")
        stringAdapter.toJson(writer, value_.usedFirstName)
        writer.name("usedLastName")
        stringAdapter.toJson(writer, value_.usedLastName)
        writer.name("possibleBirthFirstName")
        possibleBirthFirstNameAdapter.toJson(writer, value_.possibleBirthFirstName)
        writer.name("documentRefusalReason")
        documentRefusalReasonAdapter.toJson(writer, value_.documentRefusalReason)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 36 fits the result exactly: 21 characters of prefix, 14 for the class name
        // and 1 for the closing parenthesis.
        return buildString(36) { append("GeneratedJsonAdapter(").append("NHIResponseDto").append(')') }
    }
}
