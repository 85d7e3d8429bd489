/*
 * Reads and writes CreateMedicalNoteDto as a JSON object with the keys refUser and note through
 * Moshi. fromJson takes the keys in any order, skips unknown ones, and records in mask0 whether
 * note was present. refUser must be present and non-null, while note may be null or absent. When
 * note was seen, the public constructor is called; otherwise a defaults constructor, found by
 * reflection and cached in constructorCache, supplies note. toJson writes refUser and then note.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class CreateMedicalNoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateMedicalNoteDto>() {
    /**
     * selectName returns the index of a key in this list, so the order here fixes the branch
     * numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refUser", "note")

    private val refUserAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "refUser",
        )

    private val noteAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "note",
        )

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each look it up and store it.
     */
    @Volatile
    private var constructorCache: Constructor<CreateMedicalNoteDto>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(CreateMedicalNoteDto)") }

    override fun fromJson(reader: JsonReader): CreateMedicalNoteDto? {
        reader.beginObject()

        var refUser: UUID? = null
        var note: String? = null
        // All bits start set, and a set bit tells the defaults constructor to use the default for
        // that parameter; bit 1 belongs to note.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while a missing key is
                    // reported after the loop by missingProperty.
                    refUser =
                        refUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "refUser",
                            "refUser",
                            reader,
                        )
                }
                1 -> {
                    note = noteAdapter.fromJson(reader)
                    // Cleared even when note is an explicit JSON null, because a present key
                    // overrides the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // A present note leaves mask0 at -1 with bit 1 cleared, 0xfffffffd, so the plain
        // constructor is enough; an absent note keeps mask0 at -1 and sends the call to the
        // defaults constructor.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateMedicalNoteDto(
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                note = note,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateMedicalNoteDto> =
                this.constructorCache ?: CreateMedicalNoteDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            return localConstructor.newInstance(
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                note,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateMedicalNoteDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refUser")
        this.refUserAdapter.toJson(writer, value.refUser)
        writer.name("note")
        this.noteAdapter.toJson(writer, value.note)
        writer.endObject()
    }
}
