/*
 * Converts AddShortDialogueDto values to and from JSON objects for Moshi. fromJson reads known
 * keys with delegates taken from Moshi at construction, skips the rest, and notes in a bit mask
 * whether message and source appeared. That mask picks the primary constructor or a cached
 * defaults constructor. toJson writes the four properties in options order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class AddShortDialogueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddShortDialogueDto>() {
    /**
     * The when branches in fromJson use these indexes, so the order here must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refDialogueRoot", "refPatientFile", "message", "source")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refDialogueRoot")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refPatientFile")

    /**
     * Serves both message and source; refPatientFile uses the UUID delegate, which the Moshi
     * instance has to supply.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<AddShortDialogueDto>? = null

    override fun fromJson(reader: JsonReader): AddShortDialogueDto {
        reader.beginObject()
        var refDialogueRoot: Int? = null
        var refPatientFile: UUID? = null
        var message: String? = null
        var source: String? = null
        // Only bit 2 (message) and bit 3 (source) are ever cleared; a bit still set means that
        // property keeps its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails at once, while a missing key fails after endObject
                    // with missingProperty.
                    refDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
                }

                1 -> {
                    refPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatientFile", "refPatientFile", reader)
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), even when message is JSON null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    source = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 (4+8 = 12) cleared, so both optional keys were present. With
        // only message present, mask0 is -5 and bit 3 stays set, so the defaults constructor gives
        // source its default null.
        return if (mask0 == -13) {
            AddShortDialogueDto(
                refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                refPatientFile = refPatientFile ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
                message = message,
                source = source
            )
        } else {
            // Takes the four properties, the mask and the marker type; the lookup happens once and
            // is then reused.
            val localConstructor: Constructor<AddShortDialogueDto> = this.constructorRef
                ?: AddShortDialogueDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                refPatientFile ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
                message,
                source,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddShortDialogueDto?) {
        // A null value throws; use nullSafe() to write null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value.refDialogueRoot)
        writer.name("refPatientFile")
        uuidAdapter.toJson(writer, value.refPatientFile)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(AddShortDialogueDto)") }
    }
}
