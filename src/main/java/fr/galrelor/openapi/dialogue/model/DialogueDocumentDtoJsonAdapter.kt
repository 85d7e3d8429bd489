/*
 * Converts DialogueDocumentDto to and from JSON objects with Moshi. fromJson reads the eight known
 * keys in any order into local variables through delegate adapters built once in the constructor,
 * and skips unknown keys. It then builds the object through the primary constructor when both
 * optional keys were present. Otherwise it uses a Kotlin defaults constructor, found by reflection
 * and cached in a shared volatile field. toJson writes the same eight keys in a fixed order, and a
 * required value that is missing or null ends the read with an exception.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class DialogueDocumentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DialogueDocumentDto>() {
    /**
     * Key order matters: selectName returns the index into this list, so the when branches 0 to 7
     * in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refDialogue", "idDocument", "title",
            "fileName", "contentType", "malwareScanStatus", "codeDocumentType", "subCodeDocumentType")

    /**
     * One UUID adapter serves both refDialogue and idDocument; the last argument only names the
     * property in error messages.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refDialogue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> =
            moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")

    /**
     * Declared nullable, unlike stringAdapter, so an explicit JSON null for codeDocumentType or
     * subCodeDocumentType is accepted and kept as null.
     */
    private val codeDocumentTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "codeDocumentType")

    /**
     * Holds the defaults constructor after its first lookup; concurrent first reads may each look
     * it up and store it, and any stored value is equally usable.
     */
    @Volatile
    private var constructorRef: Constructor<DialogueDocumentDto>? = null

    public override fun fromJson(reader: JsonReader): DialogueDocumentDto {
        var refDialogue0: UUID? = null
        var idDocument1: UUID? = null
        var title2: String? = null
        var fileName3: String? = null
        var contentType4: String? = null
        var malwareScanStatus5: MalwareScanStatusesDte? = null
        var codeDocumentType6: String? = null
        var subCodeDocumentType7: String? = null
        // Starts with all bits set; clearing bit 6 (0x40) or bit 7 (0x80) records that
        // codeDocumentType or subCodeDocumentType was present. For example, reading only
        // codeDocumentType leaves 0xffffffbf.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refDialogue0 = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDialogue",
                        "refDialogue", reader)
                1 -> idDocument1 = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument",
                        "idDocument", reader)
                2 -> title2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> fileName3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName",
                        reader)
                4 -> contentType4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
                        "contentType", reader)
                5 -> malwareScanStatus5 = malwareScanStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)
                6 -> {
                    // An explicit null still clears the bit, so the property ends up null rather
                    // than taking its default.
                    codeDocumentType6 = codeDocumentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    subCodeDocumentType7 = codeDocumentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional keys read, mask0 is -1 with 0x40 and 0x80 cleared, which is
        // 0xffffff3f; a missing required value still throws missingProperty on this path.
        if (mask0 == 0xffffff3f.toInt()) {
            // Every parameter with a default was read, so the primary constructor is called directly
            return DialogueDocumentDto(
                refDialogue0 ?: throw Util.missingProperty("refDialogue", "refDialogue", reader),
                idDocument1 ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                title2 ?: throw Util.missingProperty("title", "title", reader),
                fileName3 ?: throw Util.missingProperty("fileName", "fileName", reader),
                contentType4 ?: throw Util.missingProperty("contentType", "contentType", reader),
                malwareScanStatus5 ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
                codeDocumentType6,
                subCodeDocumentType7)
        }
        // Reached when at least one optional key was absent. The Kotlin defaults constructor takes
        // the eight values plus the mask, whose still-set bits make it use the default for those
        // parameters, and a trailing marker argument that is passed as null.
        val localConstructor = this.constructorRef ?: DialogueDocumentDto::class.java.getDeclaredConstructor(java.util.UUID::class.java, java.util.UUID::class.java, String::class.java, String::class.java, String::class.java, MalwareScanStatusesDte::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            refDialogue0 ?: throw Util.missingProperty("refDialogue", "refDialogue", reader),
            idDocument1 ?: throw Util.missingProperty("idDocument", "idDocument", reader),
            title2 ?: throw Util.missingProperty("title", "title", reader),
            fileName3 ?: throw Util.missingProperty("fileName", "fileName", reader),
            contentType4 ?: throw Util.missingProperty("contentType", "contentType", reader),
            malwareScanStatus5 ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
            codeDocumentType6,
            subCodeDocumentType7,
            mask0,
            null,
        )
    }

    /**
     * Throws rather than writing null, so nullable values need a nullSafe wrapper. Every property
     * is written, the two optional ones possibly as null, and whether a null is emitted depends on
     * the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: DialogueDocumentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refDialogue")
        uuidAdapter.toJson(writer, value_.refDialogue)
        writer.name("idDocument")
        uuidAdapter.toJson(writer, value_.idDocument)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("malwareScanStatus")
        malwareScanStatusAdapter.toJson(writer, value_.malwareScanStatus)
        writer.name("codeDocumentType")
        codeDocumentTypeAdapter.toJson(writer, value_.codeDocumentType)
        writer.name("subCodeDocumentType")
        codeDocumentTypeAdapter.toJson(writer, value_.subCodeDocumentType)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the resulting label.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DialogueDocumentDto").append(')')
    }
}
