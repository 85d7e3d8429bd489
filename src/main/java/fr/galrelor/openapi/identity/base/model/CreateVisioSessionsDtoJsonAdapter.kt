/*
 * Maps CreateVisioSessionsDto to and from a JSON object with Moshi, using one UUID adapter for
 * both references and a String adapter for the room name. fromJson requires refDoctor and
 * refPatient and tracks in mask0 whether roomName appeared. It then calls the constructor
 * directly, or, if roomName was absent, the cached synthetic default-argument constructor, so
 * roomName keeps its default of null.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateVisioSessionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVisioSessionsDto>() {

    /**
     * Indexes 0, 1 and 2 from selectName map to the branches below and to bits 0 to 2 of mask0.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("refDoctor", "refPatient", "roomName"
        )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "refDoctor")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "roomName")

    @Volatile
    private var constructorRef: Constructor<CreateVisioSessionsDto>? = null

    override fun fromJson(reader: JsonReader): CreateVisioSessionsDto {
        reader.beginObject()

        var refDoctor: UUID? = null
        var refPatient: UUID? = null
        var roomName: String? = null
        // Only bit 2 is ever cleared, when a roomName key is read, even one holding null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // A null UUID for either reference throws unexpectedNull at once; an absent
                    // one throws missingProperty after the object ends.
                    refDoctor =
                        uuidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refDoctor", "refDoctor", reader)
                }
                
                1 -> {
                    refPatient =
                        uuidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refPatient", "refPatient", reader)
                }
                
                2 -> {
                    roomName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                
                else -> {  }
            }
        }

        reader.endObject()

        // Example: with roomName present, mask0 is 0xfffffffb and the direct constructor runs;
        // without it, mask0 stays -1 and the reflective call gets -1, so bit 2 makes roomName
        // default.
        return if (mask0 == 0xfffffffb.toInt()) {
            CreateVisioSessionsDto(
                refDoctor = refDoctor ?: throw Util.missingProperty("refDoctor", "refDoctor", reader),
                refPatient = refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                roomName = roomName
            )
        } else {
            // Cached after the first read that lacks roomName; the parameters are the three
            // property types, the Int mask and the marker type.
            val localConstructor: Constructor<CreateVisioSessionsDto> = this.constructorRef ?: CreateVisioSessionsDto::class.java.getDeclaredConstructor(
                UUID::class.java, UUID::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            
            localConstructor.newInstance(
                refDoctor ?: throw Util.missingProperty("refDoctor", "refDoctor", reader),
                refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                roomName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateVisioSessionsDto?) {
        if (value_ == null) {
            // Null input is refused; wrap with nullSafe to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("refDoctor")
        uuidAdapter.toJson(writer, value_.refDoctor)

        writer.name("refPatient")
        uuidAdapter.toJson(writer, value_.refPatient)

        writer.name("roomName")
        // roomName is written even when null; the writer's serializeNulls setting decides whether
        // it appears.
        stringAdapter.toJson(writer, value_.roomName)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateVisioSessionsDto)"
}
