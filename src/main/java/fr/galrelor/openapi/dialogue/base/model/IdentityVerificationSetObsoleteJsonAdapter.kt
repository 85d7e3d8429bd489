/*
 * Converts IdentityVerificationSetObsolete objects to and from JSON objects with Moshi, covering
 * 22 named properties. The constructor fetches one delegate adapter per property type from the
 * given Moshi instance, and several String, UUID and OffsetDateTime properties share a delegate.
 * fromJson matches each incoming name to its position in options and decodes the value with the
 * matching delegate. It records in a bitmask which optional properties appeared, then builds the
 * object with the plain constructor or with a defaults constructor found by reflection and cached
 * in constructorRef. toJson writes all 22 names in the same order as options.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import text.StringLookupHelper

@Suppress("ktlint:standard:property-naming")
class IdentityVerificationSetObsoleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityVerificationSetObsolete>() {
    /**
     * Each name's position here is the index selectName returns in fromJson and also the bit that
     * branch clears in mask0. Reordering or inserting a name therefore means updating the when
     * branches, the mask constants and the 0xffc00003 check together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idDocument",
            "dateCreation",
            "identityValidationStatus",
            "identityValidationProcessStatus",
            "title",
            "fileName",
            "contentType",
            "codeDocumentType",
            "documentStatus",
            "documentStatusLabel",
            "idUser",
            "lastname",
            "firstname",
            "birthdate",
            "phoneNumber",
            "mobileNumber",
            "email",
            "birthPlace",
            "refBirthCountry",
            "identityValidationRequestDate",
            "identityValidationProcessUpdateDate",
            "refUniverse",
        )

    /**
     * idDocument is required: fromJson rejects both an explicit JSON null and an absent key for
     * it.
     */
    private val idDocumentAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "idDocument",
        )

    /**
     * dateCreation is the second required property and is checked exactly like idDocument.
     */
    private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "dateCreation",
        )

    private val identityValidationStatusAdapter: JsonAdapter<IdentityValidationStatusEnumObsolete> =
        moshi.adapter(
            IdentityValidationStatusEnumObsolete::class.java,
            emptySet(),
            "identityValidationStatus",
        )

    private val identityValidationProcessStatusAdapter: JsonAdapter<IdentityValidationProcessStatusEnumObsolete> =
        moshi.adapter(
            IdentityValidationProcessStatusEnumObsolete::class.java,
            emptySet(),
            "identityValidationProcessStatus",
        )

    /**
     * This one adapter serves all eleven String properties in both directions. The "title"
     * argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * javaObjectType requests the boxed Integer adapter, so documentStatus can be read and written
     * as null.
     */
    private val documentStatusAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "documentStatus",
        )

    /**
     * Shared by idUser, refBirthCountry and refUniverse. It requests the same UUID type as
     * idDocumentAdapter, but here a null result is kept rather than rejected.
     */
    private val idUserAdapter: JsonAdapter<UUID?> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "idUser",
        )

    /**
     * Shared by birthdate, identityValidationRequestDate and identityValidationProcessUpdateDate,
     * all of which may be null.
     */
    private val birthdateAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "birthdate",
        )

    @Volatile
    private var constructorRef: Constructor<IdentityVerificationSetObsolete>? = null

    override fun toString(): String = StringLookupHelper.build(53, "GeneratedJsonAdapter(IdentityVerificationSetObsolete)", "toString(...)")

    /**
     * Reads one JSON object in a single pass. Locals start null and are filled as names appear, in
     * any order. A repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): IdentityVerificationSetObsolete {
        reader.beginObject()
        // mask0 starts with all 32 bits set. The branch for option index i clears bit i, but only
        // optional indices 2 to 21 do so. If every optional name appears, the result is -1 with
        // bits 2 to 21 cleared, which is 0xffc00003. If only "title" (index 4) is absent, 0x10
        // stays set and the mask is 0xffc00013.
        var mask0 = -1
        var idDocument: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var identityValidationStatus: IdentityValidationStatusEnumObsolete? = null
        var identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null
        var title: String? = null
        var fileName: String? = null
        var contentType: String? = null
        var codeDocumentType: String? = null
        var documentStatus: Int? = null
        var documentStatusLabel: String? = null
        var idUser: UUID? = null
        var lastname: String? = null
        var firstname: String? = null
        var birthdate: OffsetDateTime? = null
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        var email: String? = null
        var birthPlace: String? = null
        var refBirthCountry: UUID? = null
        var identityValidationRequestDate: OffsetDateTime? = null
        var identityValidationProcessUpdateDate: OffsetDateTime? = null
        var refUniverse: UUID? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // in the input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here with unexpectedNull. A
                // missing key is caught only after the loop, with missingProperty.
                0 -> idDocument = idDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
                1 ->
                    dateCreation =
                        dateCreationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                2 -> {
                    identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
                    // The bit is cleared even when the decoded value is null. An explicit JSON
                    // null therefore reaches the constructor as null instead of letting the class
                    // default apply.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    identityValidationProcessStatus = identityValidationProcessStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    fileName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    contentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    codeDocumentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    documentStatus = documentStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    documentStatusLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    idUser = idUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    birthdate = birthdateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    birthPlace = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    refBirthCountry = idUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    identityValidationRequestDate = birthdateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    identityValidationProcessUpdateDate = birthdateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    refUniverse = idUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
            }
        }
        // endObject must come after the loop, which consumes every name, so the reader is left
        // past this object for the caller.
        reader.endObject()
        // All optional properties were present: use the primary constructor
        if (mask0 == 0xffc00003.toInt()) {
            // Reaching here means every optional name was seen, but a required one may still be
            // absent because bits 0 and 1 are never cleared.
            if (idDocument == null) {
                throw Util.missingProperty("idDocument", "idDocument", reader)
            }
            if (dateCreation == null) {
                throw Util.missingProperty("dateCreation", "dateCreation", reader)
            }
            return IdentityVerificationSetObsolete(
                idDocument,
                dateCreation,
                identityValidationStatus,
                identityValidationProcessStatus,
                title,
                fileName,
                contentType,
                codeDocumentType,
                documentStatus,
                documentStatusLabel,
                idUser,
                lastname,
                firstname,
                birthdate,
                phoneNumber,
                mobileNumber,
                email,
                birthPlace,
                refBirthCountry,
                identityValidationRequestDate,
                identityValidationProcessUpdateDate,
                refUniverse,
            )
        } else {
            // Synthetic defaults constructor: (params..., mask, DefaultConstructorMarker)
            val localConstructor: Constructor<IdentityVerificationSetObsolete> =
                constructorRef
                    ?: run {
                        // The parameter list must match the class's synthetic defaults constructor
                        // exactly: the 22 property types in declaration order, then a primitive
                        // int mask and the marker type. Any change to the constructor of
                        // IdentityVerificationSetObsolete breaks this lookup at runtime.
                        IdentityVerificationSetObsolete::class.java.getDeclaredConstructor(
                            UUID::class.java,
                            OffsetDateTime::class.java,
                            IdentityValidationStatusEnumObsolete::class.java,
                            IdentityValidationProcessStatusEnumObsolete::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            UUID::class.java,
                            String::class.java,
                            String::class.java,
                            OffsetDateTime::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            UUID::class.java,
                            OffsetDateTime::class.java,
                            OffsetDateTime::class.java,
                            UUID::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            // The lookup result is stored so later calls reuse it. Two threads
                            // racing here each look up and store an equivalent constructor.
                            constructorRef = it
                        }
                    }
            // The required checks are repeated on this branch, so a missing idDocument or
            // dateCreation fails the same way whichever constructor is chosen.
            if (idDocument == null) {
                throw Util.missingProperty("idDocument", "idDocument", reader)
            }
            if (dateCreation == null) {
                throw Util.missingProperty("dateCreation", "dateCreation", reader)
            }
            // mask0 is passed after the 22 values. Each set bit tells the constructor to use that
            // property's declared default instead of the null passed here. The trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                idDocument,
                dateCreation,
                identityValidationStatus,
                identityValidationProcessStatus,
                title,
                fileName,
                contentType,
                codeDocumentType,
                documentStatus,
                documentStatusLabel,
                idUser,
                lastname,
                firstname,
                birthdate,
                phoneNumber,
                mobileNumber,
                email,
                birthPlace,
                refBirthCountry,
                identityValidationRequestDate,
                identityValidationProcessUpdateDate,
                refUniverse,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property unconditionally, with no skipping of nulls here. Whether a null value
     * appears in the output is left to the delegates and the writer.
     */
    override fun toJson(
        writer: JsonWriter,
        value: IdentityVerificationSetObsolete?,
    ) {
        // A null top-level value is refused. Callers that need null must use nullSafe() on this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options, so a round trip through fromJson sees
        // them in index order.
        writer.name("idDocument")
        this@IdentityVerificationSetObsoleteJsonAdapter.idDocumentAdapter.toJson(writer, value.idDocument)
        writer.name("dateCreation")
        this@IdentityVerificationSetObsoleteJsonAdapter.dateCreationAdapter.toJson(writer, value.dateCreation)
        writer.name("identityValidationStatus")
        this@IdentityVerificationSetObsoleteJsonAdapter.identityValidationStatusAdapter.toJson(writer, value.identityValidationStatus)
        writer.name("identityValidationProcessStatus")
        this@IdentityVerificationSetObsoleteJsonAdapter.identityValidationProcessStatusAdapter.toJson(
            writer,
            value.identityValidationProcessStatus,
        )
        writer.name("title")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.title)
        writer.name("fileName")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.fileName)
        writer.name("contentType")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.contentType)
        writer.name("codeDocumentType")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.codeDocumentType)
        writer.name("documentStatus")
        this@IdentityVerificationSetObsoleteJsonAdapter.documentStatusAdapter.toJson(writer, value.documentStatus)
        writer.name("documentStatusLabel")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.documentStatusLabel)
        writer.name("idUser")
        this@IdentityVerificationSetObsoleteJsonAdapter.idUserAdapter.toJson(writer, value.idUser)
        writer.name("lastname")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.firstname)
        writer.name("birthdate")
        this@IdentityVerificationSetObsoleteJsonAdapter.birthdateAdapter.toJson(writer, value.birthdate)
        writer.name("phoneNumber")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("mobileNumber")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("email")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.email)
        writer.name("birthPlace")
        this@IdentityVerificationSetObsoleteJsonAdapter.stringAdapter.toJson(writer, value.birthPlace)
        writer.name("refBirthCountry")
        this@IdentityVerificationSetObsoleteJsonAdapter.idUserAdapter.toJson(writer, value.refBirthCountry)
        writer.name("identityValidationRequestDate")
        this@IdentityVerificationSetObsoleteJsonAdapter.birthdateAdapter.toJson(writer, value.identityValidationRequestDate)
        writer.name("identityValidationProcessUpdateDate")
        this@IdentityVerificationSetObsoleteJsonAdapter.birthdateAdapter.toJson(writer, value.identityValidationProcessUpdateDate)
        writer.name("refUniverse")
        this@IdentityVerificationSetObsoleteJsonAdapter.idUserAdapter.toJson(writer, value.refUniverse)
        // endObject closes the object opened by beginObject above, and each name written in
        // between is followed by exactly one value.
        writer.endObject()
    }
}
