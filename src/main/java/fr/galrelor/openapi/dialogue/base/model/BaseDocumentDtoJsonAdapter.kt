/*
 * Converts BaseDocumentDto to and from a JSON object using three field adapters obtained once from
 * the given Moshi. fromJson fills a local for each known key, throws on an explicit null for the
 * four required keys and skips unknown keys. After the object closes, it throws for any required
 * key that was missing. A mask tracks which of the two optional codes were present: when both
 * were, the plain constructor runs, and otherwise a constructor that applies defaults is looked up
 * reflectively once and cached. toJson writes all six keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util

/**
 * ## Json `adapter` for [BaseDocumentDto].
 * 
 * @param moshi Moshi used to look up the field adapters.
 */
class BaseDocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDocumentDto>() {

    /**
     * selectName yields the position here, so indices 4 and 5 must stay the two optional codes
     * that match the mask branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDocument",
        "title",
        "fileName",
        "contentType",
        "codeDocumentType",
        "subCodeDocumentType"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idDocument")
    /**
     * Shared by title, fileName and contentType; the nullable adapter on the next line is likewise
     * shared by both codes.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "title")
    private val stringNullableAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "codeDocumentType")

    @Volatile
    private var constructorRef: Constructor<BaseDocumentDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseDocumentDto)"

    override fun fromJson(reader: JsonReader): BaseDocumentDto? {
        var localIdDocument: UUID? = null
        var localTitle: kotlin.String? = null
        var localFileName: kotlin.String? = null
        var localContentType: kotlin.String? = null
        var localCodeDocumentType: kotlin.String? = null
        var localSubCodeDocumentType: kotlin.String? = null
        // All bits are set at the start; codeDocumentType, parameter 4, clears bit 4 (0x10), and
        // subCodeDocumentType, parameter 5, clears bit 5 (0x20).
        var mask: kotlin.Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localIdDocument = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
                1 -> localTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> localFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                3 -> localContentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                4 -> {
                    localCodeDocumentType = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    localSubCodeDocumentType = stringNullableAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, meaning both optional keys were read. For
        // example, if only codeDocumentType is present, the mask is 0xffffffef, this test fails,
        // and the reflective path gives subCodeDocumentType its default null.
        if (mask == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BaseDocumentDto(
                idDocument = localIdDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                title = localTitle ?: throw Util.missingProperty("title", "title", reader),
                fileName = localFileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType = localContentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                codeDocumentType = localCodeDocumentType,
                subCodeDocumentType = localSubCodeDocumentType
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the six field
            // types, then a primitive int mask and the marker class. Any change to the DTO's
            // fields requires this list to change too.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseDocumentDto> = this.constructorRef ?:
                BaseDocumentDto::class.java.getDeclaredConstructor(UUID::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The marker argument is passed as null. Required values are still checked while the
            // arguments are evaluated, so a missing title throws before any instance is created.
            return localConstructor.newInstance(
                /* idDocument = */ localIdDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                /* title = */ localTitle ?: throw Util.missingProperty("title", "title", reader),
                /* fileName = */ localFileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                /* contentType = */ localContentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                /* codeDocumentType = */ localCodeDocumentType,
                /* subCodeDocumentType = */ localSubCodeDocumentType,
                /* mask = */ mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * A null DTO throws instead of producing JSON null; nullable codes are handed to the nullable
     * adapter as they are.
     */
    override fun toJson(writer: JsonWriter, value_: BaseDocumentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDocument")
        uuidAdapter.toJson(writer, value_.idDocument)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("codeDocumentType")
        stringNullableAdapter.toJson(writer, value_.codeDocumentType)
        writer.name("subCodeDocumentType")
        stringNullableAdapter.toJson(writer, value_.subCodeDocumentType)
        writer.endObject()
    }
}
