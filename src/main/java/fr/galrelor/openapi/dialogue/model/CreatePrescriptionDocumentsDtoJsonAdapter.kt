/*
 * Reads and writes CreatePrescriptionDocumentsDto, a JSON object with a required UUID idDialogue
 * and an optional list of prescription documents. Reading tracks only the optional list in a bit
 * mask, since idDialogue has no default and must be supplied. It then calls the normal constructor
 * when the list key appeared, or a reflectively found and cached synthetic defaults constructor
 * when it did not. Writing emits both keys, id first.
 */
package fr.galrelor.openapi.dialogue.model

import app.util.StringUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class CreatePrescriptionDocumentsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePrescriptionDocumentsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idDialogue",
            "prescriptionDocuments")

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "idDialogue"
        )

    /**
     * Parameterized as List<CreatePrescriptionDocumentDto>, so each element is converted by
     * whatever adapter Moshi resolves for that DTO.
     */
    private val prescriptionDocumentsAdapter: JsonAdapter<List<CreatePrescriptionDocumentDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CreatePrescriptionDocumentDto::class.java
            ),
            emptySet(),
            "prescriptionDocuments"
        )

    /**
     * The number equals the label's length: 21 + 30 + 1 = 52.
     */
    override fun toString(): String =
        StringUtil.concatWithCapacity(
            52,
            "GeneratedJsonAdapter(CreatePrescriptionDocumentsDto)"
        )

    @Suppress("LocalVariableName", "ArrayInDataClass")
    @Volatile
    private var nullableUUIDArrayOfNullableListOfCreatePrescriptionDocumentDtoAndIntAndDefaultConstructorMarkerAlias:
            Constructor<CreatePrescriptionDocumentsDto>? =
        null

    override fun fromJson(reader: JsonReader): CreatePrescriptionDocumentsDto {
        var idDialogue: UUID? = null
        var prescriptionDocuments: List<CreatePrescriptionDocumentDto>? = null
        // Only bit 1, the index of prescriptionDocuments, is ever cleared. Bit 0 stays set, but
        // idDialogue has no default and is always passed explicitly.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with unexpectedNull. No mask bit changes, because
                    // this value is always given to the constructor.
                    idDialogue = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idDialogue",
                        "idDialogue", reader
                    )
                    // Will be used as constructor argument
                }
                1 -> {
                    prescriptionDocuments = prescriptionDocumentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (1 shl 1).inv() is -3, or 0xfffffffd, the value left once the list key was read.
        if (mask0 == (1 shl 1).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreatePrescriptionDocumentsDto(
                idDialogue = idDialogue ?: throw Util.missingProperty("idDialogue",
                        "idDialogue", reader),
                prescriptionDocuments = prescriptionDocuments
            )
        }

        // Use the cached synthetic defaults constructor, looking it up reflectively on first use
        @Suppress("UNCHECKED_CAST", "ArrayInDataClass")
        val localNullableUUIDArrayOfNullableListOfCreatePrescriptionDocumentDtoAndIntAndDefaultConstructorMarkerAlias =
            this.nullableUUIDArrayOfNullableListOfCreatePrescriptionDocumentDtoAndIntAndDefaultConstructorMarkerAlias
                ?: (CreatePrescriptionDocumentsDto::class.java.getDeclaredConstructor(UUID::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.nullableUUIDArrayOfNullableListOfCreatePrescriptionDocumentDtoAndIntAndDefaultConstructorMarkerAlias = it })
        // Reached when prescriptionDocuments was absent, so bit 1 stays set and the constructor
        // uses its default of null. A missing idDialogue still fails with missingProperty before
        // the call is made.
        return localNullableUUIDArrayOfNullableListOfCreatePrescriptionDocumentDtoAndIntAndDefaultConstructorMarkerAlias.newInstance(
            idDialogue ?: throw Util.missingProperty("idDialogue", "idDialogue", reader), // 0
            prescriptionDocuments, // 1
            mask0, // 2
            null // 3: DefaultConstructorMarker
        )
    }

    /**
     * Null input is rejected. Each property is written through its adapter after its key name, in
     * declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: CreatePrescriptionDocumentsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDialogue")
        uuidAdapter.toJson(writer, value_.idDialogue)
        writer.name("prescriptionDocuments")
        prescriptionDocumentsAdapter.toJson(writer, value_.prescriptionDocuments)
        writer.endObject()
    }
}
