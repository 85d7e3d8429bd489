/*
 * Reads and writes CreateMedicalNoteDto as a JSON object through Moshi. Four fields are required
 * and are checked for both an explicit null and a missing key. Only note has a default, so mask0
 * tracks just that one key. When note was present the plain constructor is used; otherwise a
 * cached reflective call to the Kotlin defaults constructor lets note fall back to null. toJson
 * emits the five keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class CreateMedicalNoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMedicalNoteDto>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "refDoctor",
        "refUser",
        "refUniverse",
        "isV2",
        "note",
    )

    /**
     * One adapter is shared by refDoctor, refUser and refUniverse.
     */
    val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refDoctor")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isV2")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "note")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CreateMedicalNoteDto" + ")"

    override fun fromJson(reader: JsonReader): CreateMedicalNoteDto {
        var refDoctor: UUID? = null
        var refUser: UUID? = null
        var refUniverse: UUID? = null
        var isV2: Boolean? = null
        var note: String? = null
        // Only bit 4, for note, is ever cleared; the four required fields leave the mask untouched
        // because they have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are skipped, name and value, so extra fields
                    // never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required UUID throws unexpectedNull at once; a missing key
                    // is caught after the loop.
                    refDoctor = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refDoctor",
                        "refDoctor",
                        reader,
                    )
                }


                1 -> {
                    refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                }


                2 -> {
                    refUniverse = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refUniverse",
                        "refUniverse",
                        reader,
                    )
                }


                3 -> {
                    isV2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isV2", "isV2", reader)
                }


                4 -> {
                    note = stringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null note, which then reaches the
                    // constructor as a real argument.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

            }
        }
        reader.endObject()
        // Example: a body without note leaves mask0 at -1, which differs from 0xffffffef, so the
        // reflective branch runs and note gets its default of null.
        return if (mask0 == 0xffffffef.toInt()) {
            CreateMedicalNoteDto(
                refDoctor = refDoctor ?: throw Util.missingProperty("refDoctor", "refDoctor", reader),
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refUniverse = refUniverse ?: throw Util.missingProperty(
                    "refUniverse",
                    "refUniverse",
                    reader,
                ),
                isV2 = isV2 ?: throw Util.missingProperty("isV2", "isV2", reader),
                note = note,
            )
        } else {
            // The parameter types must mirror the data class in order, followed by the Int mask
            // and the marker. The lookup result is stored in constructorRef for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateMedicalNoteDto> =
                this.constructorRef ?: (CreateMedicalNoteDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it })
            // Required fields are checked for absence on this path too, with the same errors as
            // the direct branch.
            localConstructor.newInstance(
                refDoctor ?: throw Util.missingProperty("refDoctor", "refDoctor", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
                isV2 ?: throw Util.missingProperty("isV2", "isV2", reader),
                note,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateMedicalNoteDto?,
    ) {
        // A null value is refused outright; callers that need nullable output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refDoctor")
        uuidAdapter.toJson(writer, value.refDoctor)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value.refUser)
        writer.name("refUniverse")
        uuidAdapter.toJson(writer, value.refUniverse)
        writer.name("isV2")
        booleanAdapter.toJson(writer, value.isV2)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; a race only
     * repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<CreateMedicalNoteDto>? = null
}
