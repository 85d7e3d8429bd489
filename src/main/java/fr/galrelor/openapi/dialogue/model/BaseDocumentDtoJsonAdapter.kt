/*
 * Converts between JSON objects and BaseDocumentDto using Moshi's streaming reader and writer.
 * fromJson matches each key against the options list and fills local nullable variables. Five
 * required fields throw if they are null or absent. Two optional strings clear bits in a mask when
 * their keys are seen. The mask decides whether the normal constructor can run or whether a cached
 * reflective defaults constructor must fill in the absent optional values. toJson writes all seven
 * fields in declaration order through the same shared child adapters.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID

import app.util.StringUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [BaseDocumentDto].
 */
class BaseDocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDocumentDto>() {

    /**
     * The branch numbers in fromJson are positions in this list: 5 is codeDocumentType and 6 is
     * subCodeDocumentType, matching their constructor parameter positions used by the mask bits.
     */
    private val options = JsonReader.Options.of(
        "idDocument",
        "title",
        "fileName",
        "contentType",
        "malwareScanStatus",
        "codeDocumentType",
        "subCodeDocumentType"
    )

    private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idDocument")
    /**
     * This single non-null String adapter serves title, fileName and contentType, whatever the
     * name passed here suggests.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "title")
    private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> = moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")
    /**
     * This nullable String adapter is shared by codeDocumentType and subCodeDocumentType, so an
     * explicit null is stored without error.
     */
    private val codeDocumentTypeAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "codeDocumentType")

    /**
     * Filled on the first decode that lacks an optional key, and reused afterwards.
     */
    @Volatile
    private var cachedConstructor: Constructor<BaseDocumentDto>? = null

    override fun fromJson(reader: JsonReader): BaseDocumentDto {
        var idDocument: UUID? = null
        var title: kotlin.String? = null
        var fileName: kotlin.String? = null
        var contentType: kotlin.String? = null
        var malwareScanStatus: MalwareScanStatusesDte? = null
        var codeDocumentType: kotlin.String? = null
        var subCodeDocumentType: kotlin.String? = null

        // Starts with all bits set. Bits 5 (0x20) and 6 (0x40) stand for the two optional fields
        // and are cleared when their keys are read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field fails here with unexpectedNull, while
                    // an absent key is caught later by missingProperty.
                    idDocument = idDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                }
                3 -> {
                    contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                }
                4 -> {
                    malwareScanStatus = malwareScanStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)
                }
                5 -> {
                    codeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
                    // Clears bit 5, even when the value read is null.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    subCodeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
                    // Clears bit 6.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its value, including
                    // nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with 0x20 and 0x40 cleared is 0xffffff9f, so this test passes only when both optional
        // keys appeared. If only codeDocumentType appeared, the mask is 0xffffffdf, and the else
        // branch runs with bit 6 still set, so the constructor supplies subCodeDocumentType's
        // default.
        if (mask0 == 0xffffff9f.toInt()) {
            return BaseDocumentDto(
                idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                malwareScanStatus = malwareScanStatus ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
                codeDocumentType = codeDocumentType,
                subCodeDocumentType = subCodeDocumentType
            )
        } else {
            // The defaults constructor takes the seven properties, then the int mask, then a
            // marker argument passed as null. The required fields are still checked first.
            @Suppress("DEPRECATION")
            return cachedConstructor?.newInstance(
                idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                malwareScanStatus ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
                codeDocumentType,
                subCodeDocumentType,
                mask0,
                null
            )
                ?: BaseDocumentDto::class.java.getDeclaredConstructor(
                    java.util.UUID::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    MalwareScanStatusesDte::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Caches the constructor, so the next call with a missing optional key takes
                    // the cachedConstructor branch.
                    cachedConstructor = this
                }.newInstance(idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                              title ?: throw Util.missingProperty("title", "title", reader),
                              fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                              contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                              malwareScanStatus ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
                              codeDocumentType,
                              subCodeDocumentType,
                              mask0,
                              null)
        }
    }

    /**
     * The optional fields are passed to their adapter even when null, rather than being skipped
     * here.
     */
    override fun toJson(writer: JsonWriter, value: BaseDocumentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idDocument")
        idDocumentAdapter.toJson(writer, value.idDocument)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)

        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)

        writer.name("malwareScanStatus")
        malwareScanStatusAdapter.toJson(writer, value.malwareScanStatus)

        writer.name("codeDocumentType")
        codeDocumentTypeAdapter.toJson(writer, value.codeDocumentType)

        writer.name("subCodeDocumentType")
        codeDocumentTypeAdapter.toJson(writer, value.subCodeDocumentType)

        writer.endObject()
    }

    /**
     * The 37 passed here is the character length of the label.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(37, "GeneratedJsonAdapter(BaseDocumentDto)")
}
