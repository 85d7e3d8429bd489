/*
 * Converts IdentityVerificationDocumentDtoObsolete objects to and from JSON objects with Moshi.
 * Each property's value goes through an adapter fetched once from the Moshi instance. Reading
 * matches each name against a fixed options table and keeps the value in a local. It also clears
 * one bit of a mask for each optional property it sees. After the object closes, five properties
 * must be present. If all seven optional ones also appeared, the primary constructor is called
 * directly; otherwise a reflectively found defaults constructor receives the mask. Writing emits
 * all twelve names in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityVerificationDocumentDtoObsoleteJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityVerificationDocumentDtoObsolete>() {

    /**
     * Caches the defaults constructor after its first reflective lookup, so later reads skip
     * getDeclaredConstructor. It is volatile so a reference stored by one thread is seen by
     * others. Two racing threads both look up and store the same constructor.
     */
    @Volatile
    private var constructorRef:
        Constructor<IdentityVerificationDocumentDtoObsolete>? =
        null
    /**
     * fromJson's when branches match on the index in this list: selectName returns 0 for
     * documentStatus through 11 for identityValidationProcessUpdateDate. Adding or moving a name
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "documentStatus",
            "identityValidationStatus",
            "identityValidationProcessStatus",
            "idDocument",
            "dateCreation",
            "title",
            "fileName",
            "contentType",
            "codeDocumentType",
            "documentStatusLabel",
            "identityValidationRequestDate",
            "identityValidationProcessUpdateDate"
        )
    private val documentStatusAdapter:
        JsonAdapter<DocumentStatusEnumObsolete> =
        moshi.adapter(DocumentStatusEnumObsolete::class.java, emptySet(), "documentStatus")
    private val identityValidationStatusAdapter:
        JsonAdapter<IdentityValidationStatusEnumObsolete> =
        moshi.adapter(IdentityValidationStatusEnumObsolete::class.java, emptySet(),
            "identityValidationStatus")
    private val identityValidationProcessStatusAdapter:
        JsonAdapter<IdentityValidationProcessStatusEnumObsolete> =
        moshi.adapter(IdentityValidationProcessStatusEnumObsolete::class.java, emptySet(),
            "identityValidationProcessStatus")
    private val idDocumentAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idDocument")
    private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")
    /**
     * One String adapter serves all five string properties, even though it is labelled with title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Also reused for identityValidationProcessUpdateDate, because both optional dates are
     * OffsetDateTime. The required dateCreation keeps its own adapter.
     */
    private val identityValidationRequestDateAdapter: JsonAdapter<OffsetDateTime>
            = moshi.adapter(OffsetDateTime::class.java, emptySet(),
        "identityValidationRequestDate")

    /**
     * Reads one JSON object whose properties may come in any order. A repeated name keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader):
        IdentityVerificationDocumentDtoObsolete {
        var documentStatus: DocumentStatusEnumObsolete? = null
        var identityValidationStatus: IdentityValidationStatusEnumObsolete? = null
        var identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null
        var idDocument: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var title: String? = null
        var fileName: String? = null
        var contentType: String? = null
        var codeDocumentType: String? = null
        var documentStatusLabel: String? = null
        var identityValidationRequestDate: OffsetDateTime? = null
        var identityValidationProcessUpdateDate: OffsetDateTime? = null
        // Starts with every bit set. Reading an optional property clears its bit, from title at
        // 0x20 (bit 5) to identityValidationProcessUpdateDate at 0x800 (bit 11). Bits still set
        // therefore mark optional parameters never supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are tolerated: the name and its whole value, nested or not,
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A required property rejects an explicit JSON null at once with
                    // unexpectedNull, naming the property and reader path. Absence is only
                    // detected after the loop.
                    documentStatus = documentStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("documentStatus",
                            "documentStatus", reader)
                }
                1 -> {
                    identityValidationStatus =
                        identityValidationStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identityValidationStatus",
                            "identityValidationStatus", reader)
                }
                2 -> {
                    identityValidationProcessStatus =
                        identityValidationProcessStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identityValidationProcessStatus",
                            "identityValidationProcessStatus", reader)
                }
                3 -> {
                    idDocument = idDocumentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("idDocument", "idDocument",
                            reader)
                }
                4 -> {
                    dateCreation = dateCreationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dateCreation",
                            "dateCreation", reader)
                }
                5 -> {
                    // Optional properties accept null. A JSON null still clears the bit, so the
                    // object gets null rather than the constructor's default for title.
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    fileName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    contentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    codeDocumentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    documentStatusLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    identityValidationRequestDate =
                        identityValidationRequestDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // Uses the request-date adapter too. Bit 0x800 keeps this property's presence
                    // apart from the request date's 0x400.
                    identityValidationProcessUpdateDate =
                        identityValidationRequestDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Worked values: with all twelve names present, bits 0x20 through 0x800 are cleared and -1
        // becomes 0xfffff01f, taking this direct call. If only fileName is missing, bit 0x40 stays
        // set and mask0 is 0xfffff05f. The reflective branch then runs and fileName gets its
        // default.
        return if (mask0 == 0xfffff01f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            IdentityVerificationDocumentDtoObsolete(
                documentStatus = documentStatus ?: throw Util.missingProperty("documentStatus",
                    "documentStatus", reader),
                identityValidationStatus = identityValidationStatus
                    ?: throw Util.missingProperty("identityValidationStatus",
                        "identityValidationStatus", reader),
                identityValidationProcessStatus = identityValidationProcessStatus
                    ?: throw Util.missingProperty("identityValidationProcessStatus",
                        "identityValidationProcessStatus", reader),
                idDocument = idDocument ?: throw Util.missingProperty("idDocument",
                    "idDocument", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation",
                    "dateCreation", reader),
                title = title,
                fileName = fileName,
                contentType = contentType,
                codeDocumentType = codeDocumentType,
                documentStatusLabel = documentStatusLabel,
                identityValidationRequestDate = identityValidationRequestDate,
                identityValidationProcessUpdateDate = identityValidationProcessUpdateDate
            )
        } else {
            // Finds the constructor taking the twelve properties, then an int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER type; this is the shape of Kotlin's constructor that
            // fills default arguments. The list must match the class's constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<IdentityVerificationDocumentDtoObsolete> =
                this.constructorRef ?: IdentityVerificationDocumentDtoObsolete::class.java.getDeclaredConstructor(
                    DocumentStatusEnumObsolete::class.java,
                    IdentityValidationStatusEnumObsolete::class.java,
                    IdentityValidationProcessStatusEnumObsolete::class.java,
                    UUID::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Arguments follow the constructor's parameter order. mask0 tells it which optional
            // parameters to default, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                documentStatus ?: throw Util.missingProperty("documentStatus",
                    "documentStatus", reader),
                identityValidationStatus
                    ?: throw Util.missingProperty("identityValidationStatus",
                        "identityValidationStatus", reader),
                identityValidationProcessStatus
                    ?: throw Util.missingProperty("identityValidationProcessStatus",
                        "identityValidationProcessStatus", reader),
                idDocument ?: throw Util.missingProperty("idDocument",
                    "idDocument", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation",
                    "dateCreation", reader),
                title,
                fileName,
                contentType,
                codeDocumentType,
                documentStatusLabel,
                identityValidationRequestDate,
                identityValidationProcessUpdateDate,
                mask0,
                null
            )
        }
    }

    /**
     * Writes a non-null object's twelve properties in a fixed order, handing each value, null
     * included, to that property's adapter.
     */
    override fun toJson(writer: JsonWriter,
                        value_: IdentityVerificationDocumentDtoObsolete?) {
        // Besides refusing a null top-level value, this check lets value_ be used as non-null in
        // the property reads below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentStatus")
        documentStatusAdapter.toJson(writer, value_.documentStatus)
        writer.name("identityValidationStatus")
        identityValidationStatusAdapter.toJson(writer, value_.identityValidationStatus)
        writer.name("identityValidationProcessStatus")
        identityValidationProcessStatusAdapter.toJson(writer, value_.identityValidationProcessStatus)
        writer.name("idDocument")
        idDocumentAdapter.toJson(writer, value_.idDocument)
        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value_.dateCreation)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("codeDocumentType")
        stringAdapter.toJson(writer, value_.codeDocumentType)
        writer.name("documentStatusLabel")
        stringAdapter.toJson(writer, value_.documentStatusLabel)
        writer.name("identityValidationRequestDate")
        identityValidationRequestDateAdapter.toJson(writer, value_.identityValidationRequestDate
        )
        writer.name("identityValidationProcessUpdateDate")
        identityValidationRequestDateAdapter.toJson(writer, value_.identityValidationProcessUpdateDate)
        writer.endObject()
    }

    /**
     * Capacity 61 is the result's exact length: 21 prefix characters, 39 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(61) { append("GeneratedJsonAdapter(").append("IdentityVerificationDocumentDtoObsolete").append(')') }
    }
}
