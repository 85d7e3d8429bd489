/*
 * Converts UpdateDialogueRootDocumentStatusDto to and from a JSON object with Moshi. fromJson
 * matches each key to its position in options and reads it with that property's adapter, skipping
 * unknown keys. It then builds the object: dialogueRootId, documentId and validationStatus must be
 * present and non-null, while validationStatusReasons may be absent or null. A bit mask records
 * whether validationStatusReasons was read. That mask chooses between the plain constructor and
 * the Kotlin default-argument constructor, which is looked up once by reflection and cached in
 * constructorRef. toJson writes all four properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UpdateDialogueRootDocumentStatusDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateDialogueRootDocumentStatusDto>() {

    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * dialogueRootId up to 3 for validationStatusReasons, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dialogueRootId",
        "documentId",
        "validationStatus",
        "validationStatusReasons"
    )

    private val dialogueRootIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dialogueRootId")

    private val documentIdAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "documentId")

    private val validationStatusAdapter: JsonAdapter<DocumentValidationStatusEnum> =
        moshi.adapter(DocumentValidationStatusEnum::class.java, emptySet(), "validationStatus")

    private val validationStatusReasonsAdapter: JsonAdapter<DocumentValidationStatusReasonsEnum> =
        moshi.adapter(DocumentValidationStatusReasonsEnum::class.java, emptySet(), "validationStatusReasons")

    @Volatile
    private var constructorRef: Constructor<UpdateDialogueRootDocumentStatusDto>? = null

    override fun fromJson(reader: JsonReader): UpdateDialogueRootDocumentStatusDto {
        var dialogueRootId: Int? = null
        var documentId: UUID? = null
        var validationStatus: DocumentValidationStatusEnum? = null
        var validationStatusReasons: DocumentValidationStatusReasonsEnum? = null
        // Bit 3 is cleared once validationStatusReasons was read; otherwise the constructor default applies
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull, while a
                // missing key is only detected after the loop by missingProperty. A repeated key
                // overwrites the earlier value.
                0 -> dialogueRootId = dialogueRootIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueRootId", "dialogueRootId", reader)
                1 -> documentId = documentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentId", "documentId", reader)
                2 -> validationStatus = validationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationStatus", "validationStatus", reader)
                3 -> {
                    // No null check here, so an explicit null is accepted. Because the mask is
                    // still cleared, that null is passed on instead of the constructor default.
                    // Example: -1 with bit 3 (value 8) cleared is -1 and 8.inv() = -9.
                    validationStatusReasons = validationStatusReasonsAdapter.fromJson(reader)
                    mask0 = -9
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached when validationStatusReasons appeared in the input, so every argument is known
        // and the ordinary constructor is used without reflection.
        if (mask0 == -9) {
            return UpdateDialogueRootDocumentStatusDto(
                dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
                documentId = documentId ?: throw Util.missingProperty("documentId", "documentId", reader),
                validationStatus = validationStatus ?: throw Util.missingProperty("validationStatus", "validationStatus", reader),
                validationStatusReasons = validationStatusReasons
            )
        }

        // Parameter types must match the four properties in declaration order, followed by the int
        // mask and the DefaultConstructorMarker that Kotlin adds to a constructor with default
        // arguments. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor = constructorRef
            ?: UpdateDialogueRootDocumentStatusDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                UUID::class.java,
                DocumentValidationStatusEnum::class.java,
                DocumentValidationStatusReasonsEnum::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // mask0 is -1 here, so every bit is set and the constructor substitutes the default for
        // validationStatusReasons. The null passed as its value is ignored, and the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
            documentId ?: throw Util.missingProperty("documentId", "documentId", reader),
            validationStatus ?: throw Util.missingProperty("validationStatus", "validationStatus", reader),
            validationStatusReasons,
            mask0,
            null
        )
    }

    /**
     * Writes keys in the same order as options, including properties whose value is null. Whether
     * a null is emitted or dropped along with its name depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateDialogueRootDocumentStatusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dialogueRootId")
        dialogueRootIdAdapter.toJson(writer, value_.dialogueRootId)

        writer.name("documentId")
        documentIdAdapter.toJson(writer, value_.documentId)

        writer.name("validationStatus")
        validationStatusAdapter.toJson(writer, value_.validationStatus)

        writer.name("validationStatusReasons")
        validationStatusReasonsAdapter.toJson(writer, value_.validationStatusReasons)

        writer.endObject()
    }

    /**
     * 57 is the exact length of the result: 21 characters of prefix, 35 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UpdateDialogueRootDocumentStatusDto").append(')')
    }
}
