/*
 * Converts CreateAttachedDocumentsDto to and from a JSON object holding an idDialogue UUID and an
 * attachedDocuments array. The constructor obtains a UUID adapter and a List adapter built from a
 * parameterized type. The list adapter in turn relies on whatever adapter the Moshi instance
 * supplies for CreateAttachedDocumentDto to handle each element. Both fields are required, unknown
 * keys are skipped, and writing emits idDialogue before attachedDocuments.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CreateAttachedDocumentsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateAttachedDocumentsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDialogue",
        "attachedDocuments"
    )
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idDialogue")
    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure, so Moshi can resolve an element adapter for CreateAttachedDocumentDto.
     */
    private val attachedDocumentsAdapter: JsonAdapter<List<CreateAttachedDocumentDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CreateAttachedDocumentDto::class.java
            ),
            emptySet(),
            "attachedDocuments"
        )

    override fun fromJson(reader: JsonReader): CreateAttachedDocumentsDto {
        reader.beginObject()
        var idDialogue: UUID? = null
        var attachedDocuments: List<CreateAttachedDocumentDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idDialogue =
                    uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idDialogue",
                        "idDialogue",
                        reader
                    )

                // An empty array decodes to an empty list and is accepted; only a missing key or a
                // null result is rejected.
                1 -> attachedDocuments =
                    attachedDocumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachedDocuments",
                        "attachedDocuments",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateAttachedDocumentsDto(
            idDialogue = idDialogue ?: throw Util.missingProperty(
                "idDialogue",
                "idDialogue",
                reader
            ),
            attachedDocuments = attachedDocuments ?: throw Util.missingProperty(
                "attachedDocuments",
                "attachedDocuments",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateAttachedDocumentsDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idDialogue")
        uuidAdapter.toJson(writer, value_.idDialogue)
        writer.name("attachedDocuments")
        attachedDocumentsAdapter.toJson(writer, value_.attachedDocuments)
        writer.endObject()
    }

    /**
     * 48 is the label length: 21 characters for GeneratedJsonAdapter(, 26 for
     * CreateAttachedDocumentsDto and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(CreateAttachedDocumentsDto)") }
}
