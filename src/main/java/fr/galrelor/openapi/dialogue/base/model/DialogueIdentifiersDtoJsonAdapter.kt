/*
 * Maps JSON objects holding dialogueId, dialogueRootId and idUser to DialogueIdentifiersDto and
 * back with Moshi. fromJson collects the three values in locals, skipping unknown keys, and only
 * after the object closes checks that each one arrived before it calls the constructor. toJson
 * writes all three keys in the same order. Every field is required and has no default, so no mask
 * or reflective constructor is needed.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.UUID
import strings.StringLookupHelper

class DialogueIdentifiersDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialogueIdentifiersDto>() {
    /**
     * The order of these names fixes the selectName results 0, 1 and 2 that fromJson handles.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dialogueId", "dialogueRootId", "idUser")

    /**
     * Used for both dialogueId and idUser, the two UUID fields.
     */
    private val dialogueIdAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "dialogueId")

    private val dialogueRootIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dialogueRootId")

    override fun fromJson(reader: JsonReader): DialogueIdentifiersDto {
        reader.beginObject()
        var dialogueId: UUID? = null
        var dialogueRootId: Int? = null
        var idUser: UUID? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the three keys throws unexpectedNull at once, and a
                // repeated key keeps its last value.
                0 -> dialogueId = dialogueIdAdapter.fromJson(reader)
                    ?: throw unexpectedNull("dialogueId", "dialogueId", reader)
                1 -> dialogueRootId = dialogueRootIdAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "dialogueRootId",
                        "dialogueRootId",
                        reader
                    )
                2 -> idUser = dialogueIdAdapter.fromJson(reader)
                    ?: throw unexpectedNull("idUser", "idUser", reader)
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here, after endObject, naming the first missing
        // field in parameter order.
        return DialogueIdentifiersDto(
            dialogueId = dialogueId ?: throw missingProperty(
                "dialogueId",
                "dialogueId",
                reader
            ),
            dialogueRootId = dialogueRootId ?: throw missingProperty(
                "dialogueRootId",
                "dialogueRootId",
                reader
            ),
            idUser = idUser ?: throw missingProperty("idUser", "idUser", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null; wrap the adapter with nullSafe()
     * for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: DialogueIdentifiersDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("dialogueId")
        dialogueIdAdapter.toJson(writer, value.dialogueId)
        writer.name("dialogueRootId")
        dialogueRootIdAdapter.toJson(writer, value.dialogueRootId)
        writer.name("idUser")
        dialogueIdAdapter.toJson(writer, value.idUser)
        writer.endObject()
    }

    override fun toString(): String =
        StringLookupHelper.build(44,
        "GeneratedJsonAdapter(DialogueIdentifiersDto)", "toString(...)")
}
