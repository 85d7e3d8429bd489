/*
 * Converts TakeNextPooledDialogueRootDto, whose only property idSpecialty is a required UUID, to
 * and from a JSON object. fromJson reads keys until the object ends and skips any other name. It
 * builds the DTO only after endObject, so the whole object is consumed before a missing
 * idSpecialty is reported. toJson writes the single key through the same UUID adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID
import app.util.StringUtil

class TakeNextPooledDialogueRootDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TakeNextPooledDialogueRootDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idSpecialty")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idSpecialty")

    override fun fromJson(reader: JsonReader): TakeNextPooledDialogueRootDto? {
        var idSpecialty: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idSpecialty = this.uuidAdapter.fromJson(reader)
                    // JSON null for idSpecialty fails at once; if the key appears twice, the last
                    // value wins.
                    if (idSpecialty == null) {
                        throw Util.unexpectedNull("idSpecialty", "idSpecialty", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Null only when the key was absent, for example for an empty object {}.
        if (idSpecialty == null) {
            throw Util.missingProperty("idSpecialty", "idSpecialty", reader)
        } else {
            return TakeNextPooledDialogueRootDto(idSpecialty)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TakeNextPooledDialogueRootDto?) {
        val value_: TakeNextPooledDialogueRootDto = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("idSpecialty")
        this.uuidAdapter.toJson(writer, value_.idSpecialty)
        writer.endObject()
    }

    /**
     * 51 is the length of the literal.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(51, "GeneratedJsonAdapter(TakeNextPooledDialogueRootDto)")
}
