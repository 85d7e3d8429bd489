/*
 * Converts TakeNextPooledDialogueRootResponseDto, whose two Int properties default to null, to and
 * from a JSON object. fromJson records which of the two keys appeared by clearing bits of mask.
 * When both appeared, it calls the constructor directly. Otherwise it passes the values and the
 * mask to a reflectively found defaults constructor, looked up once and kept in constructorCache.
 * toJson writes both keys through one nullable Int adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.util.StringUtil

class TakeNextPooledDialogueRootResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TakeNextPooledDialogueRootResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "idDialogueRootNew")
    /**
     * The boxed Integer type is requested so that a JSON null is accepted and returned as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "idDialogueRoot")
    /**
     * Volatile so a constructor stored by one thread is visible to others; concurrent first calls
     * may each perform the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<TakeNextPooledDialogueRootResponseDto>? = null

    override fun fromJson(reader: JsonReader): TakeNextPooledDialogueRootResponseDto {
        var idDialogueRoot: Int? = null
        var idDialogueRootNew: Int? = null
        // Bit 0x1 tracks idDialogueRoot and bit 0x2 tracks idDialogueRootNew; a cleared bit means
        // the key was present, even with a null value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idDialogueRoot = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    idDialogueRootNew = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both low bits cleared, meaning both keys were seen. Example:
        // {"idDialogueRoot":5} leaves mask -2, so bit 0x2 stays set and the other branch lets
        // idDialogueRootNew take its default of null.
        if (mask == -4) {
            return TakeNextPooledDialogueRootResponseDto(idDialogueRoot, idDialogueRootNew)
        } else {
            var constructorRef: Constructor<TakeNextPooledDialogueRootResponseDto>? = this.constructorCache
            if (constructorRef == null) {
                // Two boxed Integer parameters, then the Int mask and the marker, match Kotlin's
                // synthetic constructor for the defaulted parameters.
                @Suppress("UNCHECKED_CAST")
                val ctor: Constructor<TakeNextPooledDialogueRootResponseDto> = TakeNextPooledDialogueRootResponseDto::class.java.getDeclaredConstructor(Integer::class.javaObjectType, Integer::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<TakeNextPooledDialogueRootResponseDto>
                this.constructorCache = ctor
                constructorRef = ctor
            }

            // null fills the marker slot; the mask decides which arguments are replaced by their
            // defaults.
            val result: TakeNextPooledDialogueRootResponseDto = constructorRef.newInstance(idDialogueRoot, idDialogueRootNew, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: TakeNextPooledDialogueRootResponseDto?) {
        val value_: TakeNextPooledDialogueRootResponseDto = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("idDialogueRoot")
        // A null Int is written as JSON null, which the writer drops together with its name unless
        // serializeNulls is on.
        this.nullableIntAdapter.toJson(writer, value_.idDialogueRoot)
        writer.name("idDialogueRootNew")
        this.nullableIntAdapter.toJson(writer, value_.idDialogueRootNew)
        writer.endObject()
    }

    /**
     * 59 is the length of the literal.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(59, "GeneratedJsonAdapter(TakeNextPooledDialogueRootResponseDto)")
}
