/*
 * Converts DocumentDto to and from JSON with Moshi. fromJson matches keys against a fixed name
 * table and reads each value through an adapter obtained from the given Moshi instance, and toJson
 * writes the fourteen properties back in that same order. The nine properties from refUser to
 * malwareScanStatus are required and throw on JSON null or absence; the five after them are
 * optional and tracked in a bit mask. If all five appeared the primary constructor is called
 * directly. Otherwise a cached, reflectively found Kotlin defaults constructor receives the mask
 * and fills the missing ones with their declared defaults.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDto>() {
    /**
     * Each name's index is its case number in fromJson and also the constructor parameter position
     * whose bit the optional cases clear, so this order must follow DocumentDto's parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refUser",
        "dateCreation",
        "valid",
        "isGenerated",
        "idDocument",
        "title",
        "fileName",
        "contentType",
        "malwareScanStatus",
        "refDialogue",
        "rawFile",
        "status",
        "codeDocumentType",
        "subCodeDocumentType"
    )

    /**
     * Adapters are shared by type: refUserAdapter also reads and writes idDocument, validAdapter
     * does the same for isGenerated, and titleAdapter for fileName and contentType.
     */
    private val refUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refUser")
    private val dateCreationAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")
    private val validAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "valid")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> = moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")
    /**
     * The adapters from here on serve the optional properties, whose results are stored without a
     * null check. codeDocumentTypeAdapter also serves subCodeDocumentType.
     */
    private val refDialogueAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refDialogue")
    private val rawFileAdapter: JsonAdapter<ByteArray?> = moshi.adapter(ByteArray::class.java, emptySet(), "rawFile")
    private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")
    private val codeDocumentTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "codeDocumentType")

    /**
     * Holds the defaults constructor after the first fromJson call that needs it; volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<DocumentDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DocumentDto" + ")"
    }

    override fun fromJson(reader: JsonReader): DocumentDto {
        var valid: Boolean? = null
        var isGenerated: Boolean? = null
        var title: String? = null
        var fileName: String? = null
        var contentType: String? = null
        var malwareScanStatus: MalwareScanStatusesDte? = null
        // Starts with all 32 bits set. Only bits 9 to 13, the parameter positions of refDialogue
        // through subCodeDocumentType, are ever cleared.
        var mask0 = 0xffffffff.toInt()
        var refUser: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var idDocument: UUID? = null
        var refDialogue: UUID? = null
        var rawFile: ByteArray? = null
        var status: Int? = null
        var codeDocumentType: String? = null
        var subCodeDocumentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key not in options; that key and its value are skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required values that arrive as JSON null fail here with unexpectedNull,
                    // while absent ones fail only after the loop with missingProperty.
                    refUser = refUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                }
                1 -> {
                    dateCreation = dateCreationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                }
                2 -> {
                    valid = validAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
                }
                3 -> {
                    isGenerated = validAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGenerated", "isGenerated", reader)
                }
                4 -> {
                    idDocument = refUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
                }
                5 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                6 -> {
                    fileName = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                }
                7 -> {
                    contentType = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                }
                8 -> {
                    malwareScanStatus = malwareScanStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)
                }
                9 -> {
                    refDialogue = refDialogueAdapter.fromJson(reader)
                    // 0xfffffdff clears bit 9, refDialogue's parameter position. A JSON null still
                    // clears it, so the explicit null replaces the default.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    rawFile = rawFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    codeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    subCodeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: no defaults needed
        if (mask0 == 0xffffc1ff.toInt()) {
            // 0xffffc1ff is the start mask with bits 9 to 13 cleared, meaning all five optional
            // keys were seen.
            return DocumentDto(
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                dateCreation = dateCreation
                    ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
                isGenerated = isGenerated ?: throw Util.missingProperty(
                    "isGenerated", "isGenerated", reader
                ),
                idDocument = idDocument ?: throw Util.missingProperty(
                    "idDocument", "idDocument", reader
                ),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                malwareScanStatus = malwareScanStatus ?: throw Util.missingProperty(
                    "malwareScanStatus", "malwareScanStatus", reader
                ),
                refDialogue = refDialogue,
                rawFile = rawFile,
                status = status,
                codeDocumentType = codeDocumentType,
                subCodeDocumentType = subCodeDocumentType,
            )
        } else {
            // Example: an object with every required key plus only status leaves mask0 at
            // 0xfffff7ff, so bits 9, 10, 12 and 13 ask for the declared null defaults of
            // refDialogue, rawFile, codeDocumentType and subCodeDocumentType. The lookup lists the
            // fourteen parameter types, then the Int mask and the marker type, and its order must
            // match DocumentDto's constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DocumentDto> = this.constructorRef ?:
                DocumentDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    OffsetDateTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MalwareScanStatusesDte::class.java,
                    UUID::class.java,
                    ByteArray::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the lookup's order, and the final null fills the marker parameter.
            // Required values are checked again, so a missing one throws before construction.
            return localConstructor.newInstance(
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                valid ?: throw Util.missingProperty("valid", "valid", reader),
                isGenerated ?: throw Util.missingProperty("isGenerated", "isGenerated", reader),
                idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                malwareScanStatus ?: throw Util.missingProperty( "malwareScanStatus", "malwareScanStatus", reader ),
                refDialogue,
                rawFile,
                status,
                codeDocumentType,
                subCodeDocumentType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentDto?) {
        // A null DocumentDto throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the options order, and each optional value is handed to its
        // adapter even when null.
        writer.beginObject()
        writer.name("refUser")
        refUserAdapter.toJson(writer, value.refUser)
        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value.dateCreation)
        writer.name("valid")
        validAdapter.toJson(writer, value.valid)
        writer.name("isGenerated")
        validAdapter.toJson(writer, value.isGenerated)
        writer.name("idDocument")
        refUserAdapter.toJson(writer, value.idDocument)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("fileName")
        titleAdapter.toJson(writer, value.fileName)
        writer.name("contentType")
        titleAdapter.toJson(writer, value.contentType)
        writer.name("malwareScanStatus")
        malwareScanStatusAdapter.toJson(writer, value.malwareScanStatus)
        writer.name("refDialogue")
        refDialogueAdapter.toJson(writer, value.refDialogue)
        writer.name("rawFile")
        rawFileAdapter.toJson(writer, value.rawFile)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("codeDocumentType")
        codeDocumentTypeAdapter.toJson(writer, value.codeDocumentType)
        writer.name("subCodeDocumentType")
        codeDocumentTypeAdapter.toJson(writer, value.subCodeDocumentType)
        writer.endObject()
    }
}
