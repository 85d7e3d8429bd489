/*
 * Converts TargetDto, with required id and ranking Ints and a required label String, to and from a
 * JSON object. fromJson fills one local per key, skips unknown names and rejects a JSON null as
 * soon as it is read. After the object closes, it checks for absent keys in the order id, label,
 * ranking and then calls the constructor. One primitive int adapter is shared by id and ranking,
 * and toJson writes the three keys in that same order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.util.StringUtil

class TargetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TargetDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "ranking")
    /**
     * Requested as the primitive Integer.TYPE; this single adapter reads and writes both id and
     * ranking.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Integer.TYPE, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): TargetDto? {
        var id: Int? = null
        var label: String? = null
        var ranking: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit null fails here and names the property; a repeated key
                        // overwrites the earlier value.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    label = this.stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    ranking = this.intAdapter.fromJson(reader)
                    if (ranking == null) {
                        throw Util.unexpectedNull("ranking", "ranking", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only the first absent key is reported: for {"label":"x"} the error names id, even though
        // ranking is missing too.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        } else if (ranking == null) {
            throw Util.missingProperty("ranking", "ranking", reader)
        } else {
            return TargetDto(id, label, ranking)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TargetDto?) {
        // Null values are refused; wrap this adapter with nullSafe() to accept them.
        val value_: TargetDto = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("ranking")
        this.intAdapter.toJson(writer, value_.ranking)
        writer.endObject()
    }

    /**
     * 31 matches the length of the literal.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(31, "GeneratedJsonAdapter(TargetDto)")
}
