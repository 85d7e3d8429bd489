/*
 * Converts DrugInformationsDto to and from JSON objects with the keys "cis" and
 * "additionalInformations". fromJson reads known keys into locals, skips others, and tracks the
 * keys it saw in mask0. It builds directly when both keys appeared, and otherwise goes through a
 * reflected defaults constructor that is cached after its first lookup. toJson writes both keys
 * through the same string adapter.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [DrugInformationsDto].
 *
 */
class DrugInformationsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DrugInformationsDto>() {


    /**
     * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DrugInformationsDto").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("cis", "additionalInformations")

    /**
     * One adapter serves both properties, since both have the type String?.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cis")

    @Volatile
    private var constructorCache: Constructor<DrugInformationsDto>? = null

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    public override fun fromJson(reader: JsonReader): DrugInformationsDto {
        var cis: String? = null
        var additionalInformations: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "cis" and 1 is "additionalInformations", following the order given to
            // options; -1 means the name is not in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cis = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    additionalInformations = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 0 and 1 were both cleared, that is when both keys
        // appeared.
        return if (mask0 == 0xfffffffc.toInt()) {
            DrugInformationsDto(
                cis = cis,
                additionalInformations = additionalInformations
            )
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor: Constructor<DrugInformationsDto> = this.constructorCache
                ?: DrugInformationsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            // mask0 goes in unchanged, with its set bits selecting defaults. For JSON holding only
            // "cis", mask0 is -2, so additionalInformations falls back to null. The final null
            // fills the marker slot.
            localConstructor.newInstance(cis,
                    additionalInformations,
                    mask0,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: DrugInformationsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cis")
        stringAdapter.toJson(writer, value_.cis)
        writer.name("additionalInformations")
        stringAdapter.toJson(writer, value_.additionalInformations)
        writer.endObject()
    }
}
