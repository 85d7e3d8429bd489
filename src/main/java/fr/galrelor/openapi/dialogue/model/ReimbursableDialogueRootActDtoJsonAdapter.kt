/*
 * Converts ReimbursableDialogueRootActDto to and from a JSON object through Moshi. fromJson reads
 * priceId with an Int adapter and label with a nullable String adapter, and records in a bitmask
 * whether label appeared. It builds the object through the primary constructor when label
 * appeared, or through a cached reflective defaults constructor otherwise. toJson writes priceId
 * and then label.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReimbursableDialogueRootActDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReimbursableDialogueRootActDto>() {
    /**
     * Index 0 is priceId and index 1 is label; the when branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("priceId", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priceId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "label")

    @Volatile
    private var constructorCache: Constructor<ReimbursableDialogueRootActDto>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("ReimbursableDialogueRootActDto").append(')') }

    @Suppress("UnsafeArrayDeclaration", "NullableCollection")
    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootActDto {
        var priceId: Int? = null
        var label: String? = null
        // Bit 1 (value 2) stands for label; all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null priceId in the JSON fails at once; an absent priceId fails only after
                    // the object is read.
                    priceId =
                            intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("priceId", "priceId", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    // -1 and 0xfffffffd gives 0xfffffffd, which marks label as present even when
                    // its value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only if label was read; otherwise mask0 is still -1, and the defaults constructor
        // fills label with its default.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReimbursableDialogueRootActDto(
                priceId = priceId ?: throw Util.missingProperty("priceId", "priceId", reader),
                label = label
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (and cache the resulting
            // constructor)
            val localConstructor: Constructor<ReimbursableDialogueRootActDto> =
                    this.constructorCache ?:
                    ReimbursableDialogueRootActDto::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor so the reflective lookup runs once per adapter.
                    this.constructorCache = it }
            // The Int value is boxed for newInstance; mask0 selects which defaults to apply, and
            // null fills the marker parameter.
            localConstructor.newInstance(
                priceId ?: throw Util.missingProperty("priceId", "priceId", reader),
                label,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootActDto?) {
        if (value == null) {
            // Null is refused rather than written; wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceId")
        intAdapter.toJson(writer, value.priceId)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
