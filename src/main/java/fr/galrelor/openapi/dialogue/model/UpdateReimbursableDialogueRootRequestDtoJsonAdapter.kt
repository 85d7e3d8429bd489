/*
 * Converts UpdateReimbursableDialogueRootRequestDto to and from JSON with Moshi. fromJson reads
 * the two keys into locals and records in a bit mask whether note appeared. It then calls either
 * the primary constructor or a defaults constructor cached in constructorRef. toJson writes
 * status, then note.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateReimbursableDialogueRootRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateReimbursableDialogueRootRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "note",
    )
    private val statusAdapter: JsonAdapter<ReimbursementRequestStatusDte> =
        moshi.adapter(ReimbursementRequestStatusDte::class.java, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(java.lang.String::class.java, emptySet(), "note")
    @Volatile
    private var constructorRef: Constructor<UpdateReimbursableDialogueRootRequestDto>? = null

    override fun fromJson(reader: JsonReader): UpdateReimbursableDialogueRootRequestDto {
        var status: ReimbursementRequestStatusDte? = null
        var note: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // status is required: an explicit JSON null throws unexpectedNull here, and a
                // missing key throws missingProperty when the object is built.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // Only note has a default, so its bit (index 1, 0x2) is the only one ever cleared;
                // an explicit null still counts as present.
                1 -> {
                    note = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, meaning note was present. If note is absent, mask0
        // stays -1, and the defaults constructor fills note with its declared null.
        return if (mask0 == ((0xfffffffd).toInt())) {
            UpdateReimbursableDialogueRootRequestDto(
                status = status
                    ?: throw Util.missingProperty("status", "status", reader),
                note = note,
            )
        } else {
            // Finds the synthetic constructor taking status, note, the int mask and a marker, and
            // caches it for later calls; the marker is passed as null below.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: (
                UpdateReimbursableDialogueRootRequestDto::class.java.getDeclaredConstructor(
                    ReimbursementRequestStatusDte::class.java,
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            )
            ctor.newInstance(
                status
                    ?: throw Util.missingProperty("status", "status", reader),
                note,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateReimbursableDialogueRootRequestDto?) {
        // This adapter rejects null; callers that need JSON null must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 62 is the 21-character prefix plus the 40-character class name plus the
        // closing parenthesis.
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("UpdateReimbursableDialogueRootRequestDto").append(')')
        }
    }
}
