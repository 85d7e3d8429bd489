/*
 * Converts between JSON objects and IdentityValidationDocumentDto through Moshi, using delegate
 * adapters per property type that are built once from the Moshi instance and reused on every call.
 * Reading walks the object key by key, matches each name against options by index, keeps each
 * value in a local, and records in mask0 which of the 25 optional keys appeared. The first six
 * properties must be present and non-null. If every optional key was seen, the constructor is
 * called directly; otherwise a reflective default-aware constructor, cached in constructorRef, is
 * used so that absent keys fall back to the constructor's defaults. Writing emits all 31
 * properties in a fixed order.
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

/**
 * Generated [JsonAdapter] for [IdentityValidationDocumentDto].
 *
 * Serializes and deserializes [IdentityValidationDocumentDto] using one adapter per property type.
 * It is part of the Moshi code generation mechanism and is used by the Moshi library.
 *
 * @property options The JSON names read by this adapter.
 */
internal class IdentityValidationDocumentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityValidationDocumentDto>() {

    // ----- Properties for reading/writing JSON ------

    /**
     * Options for reading JSON attribute names.
     */
   private val options = JsonReader.Options.of("idDocument", "malwareScanStatus", "dateCreation", "identityDocumentType", "nhiGender", "documentValidationStatus", "documentRawFile", "title", "fileName", "contentType", "idUser", "lastname", "firstname", "birthdate", "phoneNumber", "mobileNumber", "email", "birthPlace", "patientId", "nhiLastName", "nhiLastNames", "nhiFirstName", "nhiUnQualifiedBirthDate", "nhiBirthDate", "nhiUsedLastName", "nhiUsedFirstName", "nhiStatus", "documentRefusalReason", "processDate", "requestDate", "refUniverse")

    /**
     * Adapter for the [UUID] identifier of the identity document.
     */
   private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idDocument")

    /**
     * Adapter for handling [MalwareScanStatusesDte] properties.
     */
   private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> = moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")

    /**
     * Adapter for handling [OffsetDateTime] properties related to the creation date of identity documents.
     */
   private val dateCreationAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * Adapter for handling [IdentityDocumentTypesDte] properties.
     */
   private val identityDocumentTypeAdapter: JsonAdapter<IdentityDocumentTypesDte> = moshi.adapter(IdentityDocumentTypesDte::class.java, emptySet(), "identityDocumentType")

    /**
     * Adapter for handling [GendersDte] properties.
     */
   private val nhiGenderAdapter: JsonAdapter<GendersDte> = moshi.adapter(GendersDte::class.java, emptySet(), "nhiGender")

    /**
     * Adapter for handling [IdentityDocumentValidationStatusesDte] properties.
     */
   private val documentValidationStatusAdapter: JsonAdapter<IdentityDocumentValidationStatusesDte> = moshi.adapter(IdentityDocumentValidationStatusesDte::class.java, emptySet(), "documentValidationStatus")

    /**
     * Adapter for handling [ByteArray] properties.
     */
   private val documentRawFileAdapter: JsonAdapter<ByteArray> = moshi.adapter<ByteArray>(ByteArray::class.java, emptySet(), "documentRawFile")

    /**
     * Adapter for handling [String] properties related to various attributes.
     */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Adapter for the optional [UUID] properties (user id and universe reference).
     */
   private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

    /**
     * Adapter for the optional [OffsetDateTime] properties (birth dates, process and request dates).
     */
   private val birthDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Adapter for handling [NHIIdentityStatusDte] properties.
     */
   private val nhiStatusAdapter: JsonAdapter<NHIIdentityStatusDte> = moshi.adapter(NHIIdentityStatusDte::class.java, emptySet(), "nhiStatus")

    /**
     * Adapter for handling [IdentityDocumentRefusalReasonsDte] properties.
     */
   private val documentRefusalReasonAdapter: JsonAdapter<IdentityDocumentRefusalReasonsDte> = moshi.adapter(IdentityDocumentRefusalReasonsDte::class.java, emptySet(), "documentRefusalReason")

    /**
     * Nullable reference to the constructor of [IdentityValidationDocumentDto].
     */
    @Volatile
   private var constructorRef: Constructor<IdentityValidationDocumentDto>? = null

    /**
     * The capacity 51 equals the length of the produced text: 20 characters for
     * GeneratedJsonAdapter, 29 for the class name and 2 for the parentheses, so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("IdentityValidationDocumentDto").append(')')
    }

    /**
     * Values are gathered first and the object is built only after endObject, because the
     * constructor needs every argument at once and JSON keys may arrive in any order; both
     * construction paths either return an instance or throw.
     */
    override fun fromJson(reader: JsonReader): IdentityValidationDocumentDto? {
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared; a JSON null for a required key has already thrown inside the loop.
        var idDocument: UUID? = null
        var malwareScanStatus: MalwareScanStatusesDte? = null
        var dateCreation: OffsetDateTime? = null
        var identityDocumentType: IdentityDocumentTypesDte? = null
        var nhiGender: GendersDte? = null
        var documentValidationStatus: IdentityDocumentValidationStatusesDte? = null
        var documentRawFile: ByteArray? = null
        var title: String? = null
        var fileName: String? = null
        var contentType: String? = null
        var idUser: UUID? = null
        var lastname: String? = null
        var firstname: String? = null
        var birthdate: OffsetDateTime? = null
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        var email: String? = null
        var birthPlace: String? = null
        var patientId: String? = null
        var nhiLastName: String? = null
        var nhiLastNames: String? = null
        var nhiFirstName: String? = null
        var nhiUnQualifiedBirthDate: String? = null
        var nhiBirthDate: OffsetDateTime? = null
        var nhiUsedLastName: String? = null
        var nhiUsedFirstName: String? = null
        var nhiStatus: NHIIdentityStatusDte? = null
        var documentRefusalReason: IdentityDocumentRefusalReasonsDte? = null
        var processDate: OffsetDateTime? = null
        var requestDate: OffsetDateTime? = null
        var refUniverse: UUID? = null
        // Bit i stands for the parameter at options index i. Starting from -1 sets all 32 bits,
        // and each optional key read clears its own bit; required indexes 0 to 5 never touch the
        // mask and bit 31 is never cleared, so reading every optional key leaves 0x8000003f.
        var mask0 = -1
        // Input must start with an object; a top-level JSON null is not handled in this method and
        // makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unlisted name, so the
            // branch numbers depend on the order of names in options, and that order must also
            // match the mask bits cleared below.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required key: a present but null value fails at once, whereas an absent key
                    // is detected only later when constructor arguments are assembled; a repeated
                    // key simply overwrites the earlier value.
                    idDocument = idDocumentAdapter.fromJson(reader)
                    if (idDocument == null) {
                        // unexpectedNull builds an exception carrying the reader's current path,
                        // so the error points at the offending key.
                        throw Util.unexpectedNull("idDocument", "idDocument", reader)
                    }
                }
                1 -> {
                    malwareScanStatus = malwareScanStatusAdapter.fromJson(reader)
                    if (malwareScanStatus == null) {
                        throw Util.unexpectedNull("malwareScanStatus",
                                "malwareScanStatus", reader)
                    }
                }
                2 -> {
                    // dateCreation has its own adapter instance, separate from the one shared by
                    // the optional dates, and it follows the same required-key rule.
                    dateCreation = dateCreationAdapter.fromJson(reader)
                    if (dateCreation == null) {
                        throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                    }
                }
                3 -> {
                    identityDocumentType = identityDocumentTypeAdapter.fromJson(reader)
                    if (identityDocumentType == null) {
                        throw Util.unexpectedNull("identityDocumentType",
                                "identityDocumentType", reader)
                    }
                }
                4 -> {
                    nhiGender = nhiGenderAdapter.fromJson(reader)
                    if (nhiGender == null) {
                        throw Util.unexpectedNull("nhiGender", "nhiGender", reader)
                    }
                }
                5 -> {
                    // Same rule as the other five required keys: the property name and JSON key
                    // passed to unexpectedNull coincide here.
                    documentValidationStatus =
                                documentValidationStatusAdapter.fromJson(reader)
                    if (documentValidationStatus == null) {
                        throw Util.unexpectedNull("documentValidationStatus",
                                "documentValidationStatus", reader)
                    }
                }
                6 -> {
                    // From here on every key is optional. The value is stored even when it is JSON
                    // null and the bit is cleared regardless, so an explicit null counts as
                    // present and replaces the constructor default with null.
                    documentRawFile = documentRawFileAdapter.fromJson(reader)
                        // 0xffffffbf clears bit 6 (0x40), matching options index 6; each following
                        // branch clears the next higher bit in the same way.
                        mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // stringAdapter is shared by all sixteen String properties even though it was
                    // requested under the title name.
                    title = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    fileName = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // Clears bit 9 (0x200), the position of contentType in options.
                    contentType = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // idUserAdapter is also used for refUniverse at index 30; only the mask bit
                    // differs between the two branches.
                    idUser = idUserAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    lastname = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    firstname = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // birthDateAdapter is reused for nhiBirthDate, processDate and requestDate;
                    // unlike dateCreation, none of these four is null-checked.
                    birthdate = birthDateAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // Clears bit 16 (0x10000); from this branch on the cleared bit lies in the
                    // upper half of the int.
                    email = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    birthPlace = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    patientId = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    nhiLastName = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    nhiLastNames = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    nhiFirstName = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // nhiUnQualifiedBirthDate is read as a String rather than an OffsetDateTime,
                    // so its text does not go through the date adapter.
                    nhiUnQualifiedBirthDate = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // nhiBirthDate shares birthDateAdapter with birthdate and clears bit 23.
                    nhiBirthDate = birthDateAdapter.fromJson(reader)
                        mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    nhiUsedLastName = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    nhiUsedFirstName = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    // nhiStatus and documentRefusalReason are read through adapters Moshi provides
                    // for their types; how an unrecognised value is treated depends on those
                    // adapters.
                    nhiStatus = nhiStatusAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    documentRefusalReason = documentRefusalReasonAdapter.fromJson(reader)
                        mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    // processDate and requestDate share birthDateAdapter and clear bits 28 and 29
                    // respectively.
                    processDate = birthDateAdapter.fromJson(reader)
                        mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    requestDate = birthDateAdapter.fromJson(reader)
                        mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    refUniverse = idUserAdapter.fromJson(reader)
                        // 0xbfffffff clears bit 30, the last optional key; bit 31 has no matching
                        // property and stays set.
                        mask0 = mask0 and 0xbfffffff.toInt()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for any enclosing adapter.
        reader.endObject()
        // Worked case: if only title is absent, bit 7 (0x80) stays set and mask0 is 0x800000bf, so
        // control goes to the reflective branch; any extra set bit among 6 to 30 has the same
        // effect. Required properties are not part of this test, and their absence is reported in
        // either branch.
        if (mask0 == 0x8000003f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return IdentityValidationDocumentDto(
                idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument",
                        reader),
                malwareScanStatus = malwareScanStatus ?: throw
                        Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation",
                        "dateCreation", reader),
                identityDocumentType = identityDocumentType ?: throw
                        Util.missingProperty("identityDocumentType", "identityDocumentType", reader),
                nhiGender = nhiGender ?: throw Util.missingProperty("nhiGender", "nhiGender",
                        reader),
                documentValidationStatus = documentValidationStatus ?: throw
                        Util.missingProperty("documentValidationStatus", "documentValidationStatus", reader),
                documentRawFile = documentRawFile,
                title = title,
                fileName = fileName,
                contentType = contentType,
                idUser = idUser,
                lastname = lastname,
                firstname = firstname,
                birthdate = birthdate,
                phoneNumber = phoneNumber,
                mobileNumber = mobileNumber,
                email = email,
                birthPlace = birthPlace,
                patientId = patientId,
                nhiLastName = nhiLastName,
                nhiLastNames = nhiLastNames,
                nhiFirstName = nhiFirstName,
                nhiUnQualifiedBirthDate = nhiUnQualifiedBirthDate,
                nhiBirthDate = nhiBirthDate,
                nhiUsedLastName = nhiUsedLastName,
                nhiUsedFirstName = nhiUsedFirstName,
                nhiStatus = nhiStatus,
                documentRefusalReason = documentRefusalReason,
                processDate = processDate,
                requestDate = requestDate,
                refUniverse = refUniverse
            )
        } else {
            // The synthetic constructor takes the 31 property values, then the mask as a primitive
            // int, then a marker parameter. It is looked up once and stored in the volatile field;
            // two threads racing on the first lookup may both call getDeclaredConstructor, and
            // whichever result is stored last is kept.
            val localConstructorRef = this.constructorRef ?:
                    IdentityValidationDocumentDto::class.java.getDeclaredConstructor(/* p0 = */
                UUID::class.java, /* p1 = */
                MalwareScanStatusesDte::class.java, /* p2 = */
                OffsetDateTime::class.java, /* p3 = */
                IdentityDocumentTypesDte::class.java, /* p4 = */
                GendersDte::class.java, /* p5 = */
                IdentityDocumentValidationStatusesDte::class.java, /* p6 = */
                ByteArray::class.java, /* p7 = */
                String::class.java, /* p8 = */
                String::class.java, /* p9 = */
                String::class.java, /* p10 = */
                UUID::class.java, /* p11 = */
                String::class.java, /* p12 = */
                String::class.java, /* p13 = */
                OffsetDateTime::class.java, /* p14 = */
                String::class.java, /* p15 = */
                String::class.java, /* p16 = */
                String::class.java, /* p17 = */
                String::class.java, /* p18 = */
                String::class.java, /* p19 = */
                String::class.java, /* p20 = */
                String::class.java, /* p21 = */
                String::class.java, /* p22 = */
                String::class.java, /* p23 = */
                OffsetDateTime::class.java, /* p24 = */
                String::class.java, /* p25 = */
                String::class.java, /* p26 = */
                NHIIdentityStatusDte::class.java, /* p27 = */
                IdentityDocumentRefusalReasonsDte::class.java, /* p28 = */
                OffsetDateTime::class.java, /* p29 = */
                OffsetDateTime::class.java, /* p30 = */
                UUID::class.java, /* p31 = */
                Int::class.javaPrimitiveType, /* p32 = */
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask0 tells the constructor to ignore the passed argument and use
            // that parameter's default, so the null placeholders for absent keys are discarded.
            // Arguments are evaluated left to right, so a missing required value throws
            // missingProperty before newInstance runs; the final null fills the marker slot.
            return localConstructorRef.newInstance(
                /* p0 = */idDocument ?: throw Util.missingProperty("idDocument", "idDocument",
                        reader),
                /* p1 = */malwareScanStatus ?: throw
                        Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
                /* p2 = */dateCreation ?: throw Util.missingProperty("dateCreation",
                        "dateCreation", reader),
                /* p3 = */identityDocumentType ?: throw
                        Util.missingProperty("identityDocumentType", "identityDocumentType", reader),
                /* p4 = */nhiGender ?: throw Util.missingProperty("nhiGender", "nhiGender",
                        reader),
                /* p5 = */documentValidationStatus ?: throw
                        Util.missingProperty("documentValidationStatus", "documentValidationStatus", reader),
                /* p6 = */documentRawFile,
                /* p7 = */title,
                /* p8 = */fileName,
                /* p9 = */contentType,
                /* p10 = */idUser,
                /* p11 = */lastname,
                /* p12 = */firstname,
                /* p13 = */birthdate,
                /* p14 = */phoneNumber,
                /* p15 = */mobileNumber,
                /* p16 = */email,
                /* p17 = */birthPlace,
                /* p18 = */patientId,
                /* p19 = */nhiLastName,
                /* p20 = */nhiLastNames,
                /* p21 = */nhiFirstName,
                /* p22 = */nhiUnQualifiedBirthDate,
                /* p23 = */nhiBirthDate,
                /* p24 = */nhiUsedLastName,
                /* p25 = */nhiUsedFirstName,
                /* p26 = */nhiStatus,
                /* p27 = */documentRefusalReason,
                /* p28 = */processDate,
                /* p29 = */requestDate,
                /* p30 = */refUniverse,
                /* p31 = */mask0,
                /* p32 = */null)
        }
    }

    /**
     * Writes every property under its fixed JSON name in declaration order, whether null or not;
     * how a null value appears in the output is left to the delegate adapter and the writer's
     * settings.
     */
    override fun toJson(writer: JsonWriter, value_: IdentityValidationDocumentDto?) {
        if (value_ == null) {
            // The adapter itself never writes a top-level null; a null DTO is rejected before
            // anything is written to the writer.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written here as literals, separate from options used for reading, so renaming
        // a key means changing both places and keeping the branch order in fromJson aligned.
        writer.name("idDocument")
        idDocumentAdapter.toJson(writer, value_.idDocument)
        writer.name("malwareScanStatus")
        malwareScanStatusAdapter.toJson(writer, value_.malwareScanStatus)
        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value_.dateCreation)
        writer.name("identityDocumentType")
        identityDocumentTypeAdapter.toJson(writer, value_.identityDocumentType)
        writer.name("nhiGender")
        nhiGenderAdapter.toJson(writer, value_.nhiGender)
        writer.name("documentValidationStatus")
        documentValidationStatusAdapter.toJson(writer, value_.documentValidationStatus)
        writer.name("documentRawFile")
        // The byte array goes through whichever ByteArray adapter Moshi supplied, so its textual
        // form is decided there, not in this method.
        documentRawFileAdapter.toJson(writer, value_.documentRawFile)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("idUser")
        // idUser and later refUniverse are written through the same UUID adapter that reads them.
        idUserAdapter.toJson(writer, value_.idUser)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("birthdate")
        birthDateAdapter.toJson(writer, value_.birthdate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("birthPlace")
        stringAdapter.toJson(writer, value_.birthPlace)
        writer.name("patientId")
        stringAdapter.toJson(writer, value_.patientId)
        writer.name("nhiLastName")
        stringAdapter.toJson(writer, value_.nhiLastName)
        writer.name("nhiLastNames")
        stringAdapter.toJson(writer, value_.nhiLastNames)
        writer.name("nhiFirstName")
        stringAdapter.toJson(writer, value_.nhiFirstName)
        writer.name("nhiUnQualifiedBirthDate")
        stringAdapter.toJson(writer, value_.nhiUnQualifiedBirthDate)
        writer.name("nhiBirthDate")
        // nhiBirthDate, like birthdate, processDate and requestDate, is written with the shared
        // birthDateAdapter.
        birthDateAdapter.toJson(writer, value_.nhiBirthDate)
        writer.name("nhiUsedLastName")
        stringAdapter.toJson(writer, value_.nhiUsedLastName)
        writer.name("nhiUsedFirstName")
        stringAdapter.toJson(writer, value_.nhiUsedFirstName)
        writer.name("nhiStatus")
        nhiStatusAdapter.toJson(writer, value_.nhiStatus)
        writer.name("documentRefusalReason")
        documentRefusalReasonAdapter.toJson(writer, value_.documentRefusalReason)
        writer.name("processDate")
        birthDateAdapter.toJson(writer, value_.processDate)
        writer.name("requestDate")
        birthDateAdapter.toJson(writer, value_.requestDate)
        writer.name("refUniverse")
        // refUniverse is the last property written, so the output order mirrors the options order
        // used for reading, although reading accepts any order.
        idUserAdapter.toJson(writer, value_.refUniverse)
        writer.endObject()
    }
}
