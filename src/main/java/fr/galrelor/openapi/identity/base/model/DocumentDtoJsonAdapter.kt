/*
 * Converts DocumentDto to and from JSON objects with Moshi, reusing one delegate adapter wherever
 * several properties share a type. toJson writes all thirteen properties in declaration order.
 * fromJson reads keys in any order into locals, marking the five optional properties it saw in a
 * bit mask. Once the object is closed, the eight required values are checked for absence. The mask
 * then selects the plain constructor or a cached reflective defaults constructor.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * [JsonAdapter] for [fr.galrelor.openapi.identity.base.model.DocumentDto].
 */
class DocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<fr.galrelor.openapi.identity.base.model.DocumentDto>() {

    /**
     * Indices 0 to 7 are the required properties and 8 to 12 the optional ones; each index must
     * match its when branch, and for the optional ones it also gives the mask bit (index 8 uses
     * 0x100).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("refUser", "dateCreation", "valid", "isGenerated", "idDocument", "title", "fileName", "contentType", "refDialogue", "rawFile", "status", "codeDocumentType", "subCodeDocumentType")

    /**
     * Reused for both refUser and idDocument.
     */
    private val refUserAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "refUser")

    private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * Reused for both valid and isGenerated.
     */
    private val validAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "valid")

    /**
     * Reused for title, fileName and contentType; fromJson still rejects a null it returns.
     */
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val refDialogueAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "refDialogue")

    /**
     * Byte arrays are converted by whatever adapter the Moshi instance supplies for ByteArray.
     */
    private val rawFileAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, emptySet(), "rawFile")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null for status yields null.
     */
    private val statusAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * Reused for codeDocumentType and subCodeDocumentType.
     */
    private val codeDocumentTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "codeDocumentType")

    // Synthetic defaults constructor, looked up once when needed
    @Volatile
    private var constructorRef: Constructor<fr.galrelor.openapi.identity.base.model.DocumentDto>? = null

    /**
     * Writes every property, nulls included; name-and-null pairs appear only if the writer
     * serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: fr.galrelor.openapi.identity.base.model.DocumentDto?) {
        if (value_ == null) {
            // Wrap the adapter with nullSafe() to write a null DTO as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refUser")
        refUserAdapter.toJson(writer, value_.refUser)

        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value_.dateCreation)

        writer.name("valid")
        validAdapter.toJson(writer, value_.valid)

        writer.name("isGenerated")
        // isGenerated goes through the adapter named after valid, since both are Booleans.
        validAdapter.toJson(writer, value_.isGenerated)

        writer.name("idDocument")
        // idDocument goes through the refUser UUID adapter.
        refUserAdapter.toJson(writer, value_.idDocument)

        writer.name("title")
        titleAdapter.toJson(writer, value_.title)

        writer.name("fileName")
        titleAdapter.toJson(writer, value_.fileName)

        writer.name("contentType")
        titleAdapter.toJson(writer, value_.contentType)

        writer.name("refDialogue")
        refDialogueAdapter.toJson(writer, value_.refDialogue)

        writer.name("rawFile")
        rawFileAdapter.toJson(writer, value_.rawFile)

        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        writer.name("codeDocumentType")
        codeDocumentTypeAdapter.toJson(writer, value_.codeDocumentType)

        writer.name("subCodeDocumentType")
        // subCodeDocumentType shares the codeDocumentType adapter.
        codeDocumentTypeAdapter.toJson(writer, value_.subCodeDocumentType)

        writer.endObject()
    }

    /**
     * A repeated key overwrites its earlier value, and unknown keys are skipped. Required fields
     * fail in one of two ways: a JSON null is rejected when read, while an absent key surfaces
     * only after endObject.
     */
    override fun fromJson(reader: JsonReader): fr.galrelor.openapi.identity.base.model.DocumentDto {
        var refUser: java.util.UUID? = null
        var dateCreation: java.time.OffsetDateTime? = null
        var valid: kotlin.Boolean? = null
        var isGenerated: kotlin.Boolean? = null
        var idDocument: java.util.UUID? = null
        var title: kotlin.String? = null
        var fileName: kotlin.String? = null
        var contentType: kotlin.String? = null
        var refDialogue: java.util.UUID? = null
        var rawFile: kotlin.ByteArray? = null
        var status: kotlin.Int? = null
        var codeDocumentType: kotlin.String? = null
        var subCodeDocumentType: kotlin.String? = null
        // Each optional field that was read clears its bit
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for a required field stops parsing immediately with unexpectedNull.
                0 -> refUser = refUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                1 -> dateCreation = dateCreationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                2 -> valid = validAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
                3 -> isGenerated = validAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGenerated", "isGenerated", reader)
                4 -> idDocument = refUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
                5 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                // fileName shares the title adapter and is held to the same null check.
                6 -> fileName = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                7 -> contentType = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                8 -> {
                    refDialogue = refDialogueAdapter.fromJson(reader)
                    // Bit 0x100 is the ninth constructor parameter; clearing it records
                    // refDialogue as supplied, even when its JSON value was null.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    rawFile = rawFileAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    codeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    subCodeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value in full, nested content included, before the next name is
                    // read.
                    reader.skipValue()
                }
            }
        }
        // Required-field checks come after this point, so they see the complete object.
        reader.endObject()
        // -7937 is ~0x1F00: bits 8 to 12 are cleared and bits 0 to 7, never cleared, stay set. If
        // status alone is missing, bit 0x400 stays set and mask is -6913, so the defaults path
        // runs.
        if (mask == -7937) {
            // All optional fields were read: call the constructor directly
            return fr.galrelor.openapi.identity.base.model.DocumentDto(
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
                isGenerated = isGenerated ?: throw Util.missingProperty("isGenerated", "isGenerated", reader),
                idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                refDialogue = refDialogue,
                rawFile = rawFile,
                status = status,
                codeDocumentType = codeDocumentType,
                subCodeDocumentType = subCodeDocumentType,
            )
        } else {
            // Some optional fields are missing: the synthetic constructor applies their defaults
            val localConstructor: Constructor<fr.galrelor.openapi.identity.base.model.DocumentDto> =
                this.constructorRef ?: fr.galrelor.openapi.identity.base.model.DocumentDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    OffsetDateTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    UUID::class.java,
                    ByteArray::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Argument order follows the declared parameter types: the thirteen values, the mask
            // (a set bit makes the constructor use that parameter's default instead of the null
            // passed), then null for the marker parameter. The reflective lookup is stored in
            // constructorRef and reused on later calls.
            return localConstructor.newInstance(
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                valid ?: throw Util.missingProperty("valid", "valid", reader),
                isGenerated ?: throw Util.missingProperty("isGenerated", "isGenerated", reader),
                idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                refDialogue,
                rawFile,
                status,
                codeDocumentType,
                subCodeDocumentType,
                mask,
                null,
            )
        }
    }

    /**
     * Identifies the adapter when printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DocumentDto)"
}
