/*
 * Reads and writes DisplayDocumentDto as JSON for Moshi. title, fileName and contentType share
 * stringAdapter, and codeDocumentType and subCodeDocumentType share optionalStringAdapter.
 * fromJson rejects JSON null in any of the five required fields, skips unknown keys and clears one
 * mask bit for each optional key it sees. If all four optional keys appeared, it uses the primary
 * constructor. Otherwise it uses the Kotlin defaults constructor, looked up by reflection and
 * cached in constructorRef. toJson writes the nine names in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * ```kotlin
 * val displayDocumentDto = DisplayDocumentDto(
 *      idDocument = ...,
 *      title = ...,
 *      fileName = ...,
 *      contentType = ...,
 *      malwareScanStatus = ...,
 *      refDialogue = ...,
 *      rawFile = ...,
 *      codeDocumentType = ...,
 *      subCodeDocumentType = ...
 * )
 * ```
 */
class DisplayDocumentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisplayDocumentDto>() {
    /**
     * The order matches the when branches below. Indexes 5 to 8 also equal the constructor
     * positions whose mask bits fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDocument",
        "title",
        "fileName",
        "contentType",
        "malwareScanStatus",
        "refDialogue",
        "rawFile",
        "codeDocumentType",
        "subCodeDocumentType"
    )

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idDocument")

    /**
     * Typed as non-null for the three required strings, but fromJson still checks its result,
     * because a JSON null decodes to null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> =
        moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")

    private val refDialogueAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "refDialogue")

    private val rawFileAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, emptySet(), "rawFile")

    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "codeDocumentType")

    @Volatile
    private var constructorRef: Constructor<DisplayDocumentDto>? = null

    override fun fromJson(reader: JsonReader): DisplayDocumentDto {
        var idDocument: UUID? = null
        var title: String? = null
        var fileName: String? = null
        var contentType: String? = null
        var malwareScanStatus: MalwareScanStatusesDte? = null
        var refDialogue: UUID? = null
        var rawFile: ByteArray? = null
        var codeDocumentType: String? = null
        var subCodeDocumentType: String? = null
        // All bits are set at the start. Bits 0x20, 0x40, 0x80 and 0x100 belong to refDialogue,
        // rawFile, codeDocumentType and subCodeDocumentType, and each is cleared when its key is
        // read, whether the value is null or not.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull handles a required key that is present with JSON null; a required
                // key that is absent reaches missingProperty after the loop.
                0 -> idDocument = uuidAdapter.fromJson(reader)
                    ?: throw unexpectedNull("idDocument", "idDocument", reader)

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)

                2 -> fileName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("fileName", "fileName", reader)

                3 -> contentType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("contentType", "contentType", reader)

                4 -> malwareScanStatus = malwareScanStatusAdapter.fromJson(reader)
                    ?: throw unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)

                5 -> {
                    refDialogue = refDialogueAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    rawFile = rawFileAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    codeDocumentType = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    subCodeDocumentType = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                -1 -> {
                    // Unknown keys are discarded, name and then value, so extra fields in the
                    // input do not make decoding fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -481 is -1 with 0x1E0 cleared (0x20+0x40+0x80+0x100 = 480), which holds only when all
        // four optional keys were present. For example, if rawFile is absent, mask ends as ~0x1A0
        // = -417, so the reflective path runs and rawFile gets its default.
        if (mask == -481) {
            return DisplayDocumentDto(
                idDocument = idDocument ?: throw missingProperty("idDocument", "idDocument", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                fileName = fileName ?: throw missingProperty("fileName", "fileName", reader),
                contentType = contentType ?: throw missingProperty("contentType", "contentType", reader),
                malwareScanStatus = malwareScanStatus ?: throw missingProperty("malwareScanStatus", "malwareScanStatus", reader),
                refDialogue = refDialogue,
                rawFile = rawFile,
                codeDocumentType = codeDocumentType,
                subCodeDocumentType = subCodeDocumentType
            )
        }

        // These types must match the defaults constructor exactly: the nine properties in order,
        // then the int mask, then the marker type.
        val constructor = constructorRef ?: DisplayDocumentDto::class.java.getDeclaredConstructor(
            UUID::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            MalwareScanStatusesDte::class.java,
            UUID::class.java,
            ByteArray::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The required fields are still checked here. mask tells the constructor which optional
        // parameters to replace with their defaults, and the trailing null fills the marker slot.
        return constructor.newInstance(
            idDocument ?: throw missingProperty("idDocument", "idDocument", reader),
            title ?: throw missingProperty("title", "title", reader),
            fileName ?: throw missingProperty("fileName", "fileName", reader),
            contentType ?: throw missingProperty("contentType", "contentType", reader),
            malwareScanStatus ?: throw missingProperty("malwareScanStatus", "malwareScanStatus", reader),
            refDialogue,
            rawFile,
            codeDocumentType,
            subCodeDocumentType,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DisplayDocumentDto?) {
        // A null DisplayDocumentDto is rejected; callers who need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDocument")
        uuidAdapter.toJson(writer, value.idDocument)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("malwareScanStatus")
        malwareScanStatusAdapter.toJson(writer, value.malwareScanStatus)
        // Nullable values are passed through as they are; whether they are written as null or
        // dropped depends on the writer's serializeNulls setting.
        writer.name("refDialogue")
        refDialogueAdapter.toJson(writer, value.refDialogue)
        writer.name("rawFile")
        rawFileAdapter.toJson(writer, value.rawFile)
        writer.name("codeDocumentType")
        optionalStringAdapter.toJson(writer, value.codeDocumentType)
        writer.name("subCodeDocumentType")
        optionalStringAdapter.toJson(writer, value.subCodeDocumentType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisplayDocumentDto)"
}
