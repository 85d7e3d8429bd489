/*
 * Reads and writes AddConsentDto as a JSON object with the keys refDialogueRoot, refUser and
 * source. Every property is required and none has a default, so fromJson needs no bit mask or
 * reflective constructor. It collects the three values in one pass over the keys and calls the
 * constructor once. Each missing key raises missingProperty, and each JSON null raises
 * unexpectedNull. toJson writes the keys back in the same order through the same three delegate
 * adapters.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AddConsentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddConsentDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "refDialogueRoot",
            "refUser",
            "source",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "refDialogueRoot",
        )

    /**
     * How refUser is parsed from and written to JSON rests on whatever UUID adapter the Moshi
     * instance supplies.
     */
    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "refUser",
        )

    /**
     * Unlike the nullable string adapters used for the other DTOs, this one is typed non-null,
     * because source may never be null here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "source",
        )

    override fun fromJson(reader: JsonReader): AddConsentDto {
        var refDialogueRoot: Int? = null
        var refUser: UUID? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not among the options; its name and whole value,
            // even a nested object, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refDialogueRoot",
                            "refDialogueRoot",
                            reader,
                        )
                    refDialogueRoot = value
                }
                1 -> {
                    val value = uUIDAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                    refUser = value
                }
                2 -> {
                    // A repeated source key replaces the earlier value, and a null at any
                    // occurrence throws.
                    val value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "source", reader)
                    source = value
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are missing only refDialogueRoot
        // is reported.
        return AddConsentDto(
            refDialogueRoot = refDialogueRoot
                ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
            refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
        )
    }

    /**
     * A null value_ is refused with the exception below, so callers that need to write null must
     * use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AddConsentDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value_.refDialogueRoot)
        writer.name("refUser")
        uUIDAdapter.toJson(writer, value_.refUser)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AddConsentDto").append(')')
    }
}
