/*
 * Converts OfferProductDto to and from JSON with Moshi. fromJson requires refProduct and throws if
 * it is JSON null or absent; displayLabel is optional, and a mask records whether it appeared. If
 * it appeared, the primary constructor is called directly. If not, the Kotlin defaults constructor
 * is looked up once by reflection, cached and invoked, so the data class default applies. toJson
 * writes refProduct and then displayLabel.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class OfferProductDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferProductDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refProduct",
        "displayLabel",
    )

    private val refProductAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "refProduct",
    )

    private val displayLabelAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayLabel",
    )

    @Volatile
    private var constructor: Constructor<OfferProductDto>? = null

    override fun fromJson(reader: JsonReader): OfferProductDto {
        var refProduct: UUID? = null
        var displayLabel: String? = null
        // Bit 1 stands for displayLabel. Starting at -1, with all bits set, means the default is
        // used unless the key is found.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> refProduct = refProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refProduct",
                    "refProduct",
                    reader,
                )
                1 -> {
                    displayLabel = displayLabelAdapter.fromJson(reader)
                    // Clears only bit 1, turning -1 into -3, and does so even for a JSON null. So
                    // {"displayLabel": null} keeps null through the direct constructor.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // No other branch changes mask, so it equals 0xfffffffd exactly when displayLabel was
        // read.
        if (mask == 0xfffffffd.toInt()) {
            return OfferProductDto(
                refProduct = refProduct ?: throw Util.missingProperty(
                    "refProduct",
                    "refProduct",
                    reader,
                ),
                displayLabel = displayLabel,
            )
        } else {
            // The parameters are refProduct, displayLabel, the mask and a marker. With mask -1,
            // the null passed for displayLabel is ignored and its default is used.
            val localConstructor: Constructor<OfferProductDto> =
                this.constructor ?: OfferProductDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructor = it
                }
            return localConstructor.newInstance(
                refProduct ?: throw Util.missingProperty(
                    "refProduct",
                    "refProduct",
                    reader,
                ),
                displayLabel,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfferProductDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refProduct")
        refProductAdapter.toJson(writer, value.refProduct)
        writer.name("displayLabel")
        displayLabelAdapter.toJson(writer, value.displayLabel)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(")
        append("OfferProductDto")
        append(')')
    }
}
