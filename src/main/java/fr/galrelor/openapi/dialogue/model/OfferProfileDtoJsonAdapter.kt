/*
 * Converts OfferProfileDto to and from JSON with Moshi. refProfile must be present and non-null,
 * or fromJson throws. displayLabel may be absent, and a bit mask tracks whether it was read, which
 * decides between a direct constructor call and a reflective call to the Kotlin defaults
 * constructor. That constructor is looked up on first need and kept in a volatile field. toJson
 * emits refProfile and then displayLabel.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class OfferProfileDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferProfileDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refProfile",
        "displayLabel",
    )

    private val refProfileAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "refProfile",
    )

    /**
     * A nullable adapter, so a JSON null for displayLabel is accepted and stored as null.
     */
    private val displayLabelAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayLabel",
    )

    @Volatile
    private var constructor: Constructor<OfferProfileDto>? = null

    override fun fromJson(reader: JsonReader): OfferProfileDto {
        var refProfile: UUID? = null
        var displayLabel: String? = null
        // Only bit 1 is ever cleared, for displayLabel. The untouched value -1 tells the defaults
        // constructor to use displayLabel's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> refProfile = refProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refProfile",
                    "refProfile",
                    reader,
                )
                1 -> {
                    displayLabel = displayLabelAdapter.fromJson(reader)
                    // 0xfffffffd.toInt() is -3, so -1 becomes -3. Reading an explicit null still
                    // counts as present.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffd.toInt()) {
            return OfferProfileDto(
                refProfile = refProfile ?: throw Util.missingProperty(
                    "refProfile",
                    "refProfile",
                    reader,
                ),
                displayLabel = displayLabel,
            )
        } else {
            // The order UUID, String, int mask, marker must match the synthetic constructor, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<OfferProfileDto> =
                this.constructor ?: OfferProfileDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructor = it
                }
            return localConstructor.newInstance(
                refProfile ?: throw Util.missingProperty(
                    "refProfile",
                    "refProfile",
                    reader,
                ),
                displayLabel,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfferProfileDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refProfile")
        refProfileAdapter.toJson(writer, value.refProfile)
        writer.name("displayLabel")
        displayLabelAdapter.toJson(writer, value.displayLabel)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(")
        append("OfferProfileDto")
        append(')')
    }
}
