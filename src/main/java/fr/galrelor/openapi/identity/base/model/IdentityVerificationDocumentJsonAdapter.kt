/*
 * Converts IdentityVerificationDocument objects to and from JSON objects with Moshi, using
 * per-type adapters fetched once and shared by properties of the same type. Reading matches each
 * name against a 23-entry options table and stores the value in a local. It also clears one mask
 * bit for each optional property seen. Only idDocument and dateCreation are required. When all 21
 * optional properties appeared, the primary constructor is called; otherwise a cached,
 * reflectively found defaults constructor receives the mask. Writing emits all 23 names in the
 * table's order.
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

class IdentityVerificationDocumentJsonAdapter(moshi: Moshi):
    JsonAdapter<IdentityVerificationDocument>() {
    /**
     * Holds the defaults constructor once the first read that needed it has found it. It is
     * volatile so the stored reference is visible across threads; a racing lookup just stores the
     * same constructor again.
     */
    @Volatile
    private var constructorRef:
        Constructor<IdentityVerificationDocument>? =
        null

    /**
     * Positions in this list are the branch numbers in fromJson, and toJson writes the names in
     * the same sequence. Both must be kept in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDocument", "dateCreation", "documentRawFile", "title",
        "fileName", "contentType", "codeDocumentType", "documentStatus",
        "documentStatusLabel", "idUser", "lastname",
        "firstname", "birthdate", "phoneNumber",
        "mobileNumber", "email", "birthPlace",
        "refBirthCountry", "identityValidationStatus", "identityValidationRequestDate",
        "identityValidationProcessStatus", "identityValidationProcessUpdateDate", "refUniverse"
    )
    private val idDocumentAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idDocument")
    private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")
    /**
     * documentRawFile goes through whatever adapter the Moshi instance supplies for ByteArray, so
     * that adapter decides the value's JSON form.
     */
    private val documentRawFileAdapter: JsonAdapter<ByteArray> =
        moshi.adapter(ByteArray::class.java, emptySet(), "documentRawFile")
    /**
     * One nullable String adapter is shared by all eleven string properties, from title to
     * birthPlace.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Uses the boxed Integer type so a JSON null can be kept as null. Here documentStatus is a
     * number, unlike the enum of the same name in IdentityVerificationDocumentDtoObsolete.
     */
    private val documentStatusAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "documentStatus")
    /**
     * Despite its name, it also reads and writes refBirthCountry and refUniverse, the other
     * nullable UUID properties.
     */
    private val idUserAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "idUser")
    /**
     * Shared by birthdate and both identity-validation dates. The required dateCreation uses its
     * own adapter.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?>
            = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")
    private val identityValidationStatusAdapter:
        JsonAdapter<IdentityValidationStatusEnum> =
        moshi.adapter(IdentityValidationStatusEnum::class.java, emptySet(),
            "identityValidationStatus")
    private val identityValidationProcessStatusAdapter:
        JsonAdapter<IdentityValidationProcessStatusEnum> =
        moshi.adapter(IdentityValidationProcessStatusEnum::class.java, emptySet(),
            "identityValidationProcessStatus")

    /**
     * Reads one JSON object with names in any order. A repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader):
        IdentityVerificationDocument {
        var idDocument: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var documentRawFile: ByteArray? = null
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
        var identityValidationStatus: IdentityValidationStatusEnum? = null
        var identityValidationRequestDate: OffsetDateTime? = null
        var identityValidationProcessStatus: IdentityValidationProcessStatusEnum?
            = null
        var identityValidationProcessUpdateDate: OffsetDateTime? = null
        var refUniverse: UUID? = null
        // Bit n is cleared when options entry n is read, for n from 2 (documentRawFile, 0x4) to 22
        // (refUniverse, 0x400000). Bits 0 and 1 belong to the required properties and are never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names missing from options are skipped along with their whole value, so
                    // extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails immediately. Absence is caught
                    // only after the object is closed.
                    idDocument = idDocumentAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("idDocument", "idDocument",
                                reader
                            )
                }
                1 -> {
                    dateCreation = dateCreationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dateCreation",
                                "dateCreation",
                                reader
                            )
                }
                2 -> {
                    // Optional values may be null. Reading one, null or not, clears its bit, so
                    // the value read replaces the constructor's default.
                    documentRawFile = documentRawFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    fileName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    contentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    codeDocumentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // Goes through the boxed Int adapter, so a JSON null leaves documentStatus
                    // null.
                    documentStatus = documentStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    documentStatusLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    idUser = idUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    birthPlace = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // refBirthCountry reuses the UUID adapter declared for idUser.
                    refBirthCountry = idUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // The status enums are read without a null check, so a JSON null here is
                    // stored as null.
                    identityValidationStatus =
                        identityValidationStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    identityValidationRequestDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    identityValidationProcessStatus =
                        identityValidationProcessStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    identityValidationProcessUpdateDate =
                        offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    refUniverse = idUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
            }
        }
        reader.endObject()
        // Worked values: all 23 names present clear 0x4 through 0x400000, leaving 0xff800003, so
        // this direct call runs. Given only idDocument, dateCreation and title, mask0 is -1 with
        // 0x8 cleared, which is 0xfffffff7. The reflective branch below then defaults the other 20
        // optional parameters.
        return if (mask0 == 0xff800003.toInt()) {
            @Suppress("UNCHECKED_CAST")
            IdentityVerificationDocument(
                idDocument = idDocument ?: throw Util.missingProperty("idDocument",
                    "idDocument", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation",
                    "dateCreation", reader),
                documentRawFile = documentRawFile,
                title = title,
                fileName = fileName,
                contentType = contentType,
                codeDocumentType = codeDocumentType,
                documentStatus = documentStatus,
                documentStatusLabel = documentStatusLabel,
                idUser = idUser,
                lastname = lastname,
                firstname = firstname,
                birthdate = birthdate,
                phoneNumber = phoneNumber,
                mobileNumber = mobileNumber,
                email = email,
                birthPlace = birthPlace,
                refBirthCountry = refBirthCountry,
                identityValidationStatus = identityValidationStatus,
                identityValidationRequestDate = identityValidationRequestDate,
                identityValidationProcessStatus = identityValidationProcessStatus,
                identityValidationProcessUpdateDate = identityValidationProcessUpdateDate,
                refUniverse = refUniverse
            )
        } else {
            // Parameter types must match the class's constructor in order: the 23 properties, then
            // the int mask and the marker class of Kotlin's defaults constructor. documentStatus
            // uses Integer rather than int because the property is a nullable Int. Any mismatch
            // makes getDeclaredConstructor throw NoSuchMethodException on the first read that gets
            // here.
            val localConstructor: Constructor<IdentityVerificationDocument> =
                this.constructorRef ?: IdentityVerificationDocument::class.java.getDeclaredConstructor(
                java.util.UUID::class.java,
                java.time.OffsetDateTime::class.java,
                ByteArray::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Integer::class.java,
                java.lang.String::class.java,
                java.util.UUID::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.time.OffsetDateTime::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.util.UUID::class.java,
                IdentityValidationStatusEnum::class.java,
                java.time.OffsetDateTime::class.java,
                IdentityValidationProcessStatusEnum::class.java,
                java.time.OffsetDateTime::class.java,
                java.util.UUID::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required values are still checked for absence here. The rest are passed as read,
            // nulls included, followed by mask0 and a null for the marker parameter.
            localConstructor.newInstance(
                idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                documentRawFile, title,
                fileName, contentType, codeDocumentType, documentStatus, documentStatusLabel,
                idUser, lastname, firstname, birthdate, phoneNumber, mobileNumber, email,
                birthPlace, refBirthCountry, identityValidationStatus,
                identityValidationRequestDate, identityValidationProcessStatus,
                identityValidationProcessUpdateDate,
                refUniverse, mask0,
                null)
        }
    }

    /**
     * Writes every property of a non-null object in the options table's order, passing nulls on to
     * each property's adapter.
     */
    override fun toJson(writer: JsonWriter,
                        value_: IdentityVerificationDocument?) {
        // Besides rejecting a null top-level value, this check lets value_ be used as non-null
        // below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDocument")
        idDocumentAdapter.toJson(writer, value_.idDocument)
        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value_.dateCreation)
        writer.name("documentRawFile")
        documentRawFileAdapter.toJson(writer, value_.documentRawFile)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("codeDocumentType")
        stringAdapter.toJson(writer, value_.codeDocumentType)
        writer.name("documentStatus")
        documentStatusAdapter.toJson(writer, value_.documentStatus)
        writer.name("documentStatusLabel")
        stringAdapter.toJson(writer, value_.documentStatusLabel)
        writer.name("idUser")
        idUserAdapter.toJson(writer, value_.idUser)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("birthPlace")
        stringAdapter.toJson(writer, value_.birthPlace)
        // refBirthCountry and refUniverse go through idUserAdapter, matching how fromJson reads
        // them.
        writer.name("refBirthCountry")
        idUserAdapter.toJson(writer, value_.refBirthCountry)
        writer.name("identityValidationStatus")
        identityValidationStatusAdapter.toJson(writer, value_.identityValidationStatus)
        writer.name("identityValidationRequestDate")
        offsetDateTimeAdapter.toJson(writer, value_.identityValidationRequestDate
        )
        writer.name("identityValidationProcessStatus")
        identityValidationProcessStatusAdapter.toJson(writer, value_.identityValidationProcessStatus
        )
        writer.name("identityValidationProcessUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value_.identityValidationProcessUpdateDate)
        writer.name("refUniverse")
        idUserAdapter.toJson(writer, value_.refUniverse)
        writer.endObject()
    }

    /**
     * Capacity 50 is the result's exact length: 21 prefix characters, 28 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(").append("IdentityVerificationDocument").append(')') }
    }
}
