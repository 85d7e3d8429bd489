/*
 * Converts ConversionInProgressDto to and from a JSON object with the keys idDialogueRoot and
 * refPatientfile. On reading, each key is matched against a prepared option table and its value is
 * passed to a field adapter that the constructor looks up once from the Moshi instance. Each value
 * is kept in a nullable local until the object closes. Only then is the data class built, so a key
 * that never appeared fails at that point. Writing emits both keys in a fixed order through the
 * same two adapters.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ConversionInProgressDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversionInProgressDto>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is idDialogueRoot and 1
     * is refPatientfile; reordering these names without renumbering the when branches would store
     * values in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDialogueRoot",
        "refPatientfile"
    )
    private val intAdapter: JsonAdapter<kotlin.Int> =
        moshi.adapter(Int::class.java, emptySet(), "idDialogueRoot")
    /**
     * The lookup runs during construction, so the Moshi instance must be able to supply a UUID
     * adapter before this class can be created.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "refPatientfile")

    override fun fromJson(reader: JsonReader): ConversionInProgressDto {
        reader.beginObject()
        var idDialogueRoot: kotlin.Int? = null
        var refPatientfile: UUID? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idDialogueRoot =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idDialogueRoot",
                        "idDialogueRoot",
                        reader
                    )

                1 -> refPatientfile =
                    uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refPatientfile",
                        "refPatientfile",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConversionInProgressDto(
            idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty(
                "idDialogueRoot",
                "idDialogueRoot",
                reader
            ),
            refPatientfile = refPatientfile ?: throw Util.missingProperty(
                "refPatientfile",
                "refPatientfile",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversionInProgressDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idDialogueRoot")
        intAdapter.toJson(writer, value_.idDialogueRoot)
        writer.name("refPatientfile")
        uuidAdapter.toJson(writer, value_.refPatientfile)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(ConversionInProgressDto)") }
}
