/*
 * Converts TransferDialogueDto to and from JSON objects with Moshi, handing each field to a
 * per-type adapter that is obtained once from the Moshi instance at construction. fromJson reads
 * keys in any order into nullable locals, enforces the five required fields, and records in a bit
 * mask whether the optional message key appeared. When it appeared, the primary constructor is
 * called. Otherwise Kotlin's default-argument constructor is looked up by reflection, cached in a
 * volatile field, and given the mask so message takes its default. toJson writes all six fields in
 * declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TransferDialogueDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferDialogueDto>() {
    /**
     * The name order fixes the indices selectName returns, 0 for idDialogueRoot through 5 for
     * message; the when branches and the mask bit numbers depend on this order, so they must
     * change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "selectedSpecialty",
        "source", "timeSpent", "bookmark", "message")

    /**
     * Shared by idDialogueRoot and timeSpent, since both are primitive ints.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "idDialogueRoot")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "selectedSpecialty")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "source")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "bookmark")

    /**
     * Nullable counterpart used only for message, the one property that may be read as JSON null.
     */
    private val stringNullableAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    // Cached synthetic constructor used when optional properties are absent
    @Volatile
    private var constructor: Constructor<TransferDialogueDto>? = null

    /**
     * Capacity 41 is the exact length of the result: a 21-character prefix, the 19-character class
     * name and the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TransferDialogueDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TransferDialogueDto {
        var localIdDialogueRoot: kotlin.Int? = null
        var localSelectedSpecialty: UUID? = null
        var localSource: kotlin.String? = null
        var localTimeSpent: kotlin.Int? = null
        var localBookmark: kotlin.Boolean? = null
        var localMessage: kotlin.String? = null
        // Starts with all 32 bits set. Bit 5 stands for parameter index 5 (message) and is cleared
        // once that key is read; a bit still set tells the synthetic constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails here with unexpectedNull; an
                    // absent key is caught after the loop with missingProperty. A repeated key
                    // overwrites the earlier value.
                    localIdDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueRoot",
                            "idDialogueRoot", reader)
                }
                1 -> {
                    localSelectedSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedSpecialty",
                            "selectedSpecialty", reader)
                }
                2 -> {
                    localSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }
                3 -> {
                    localTimeSpent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeSpent", "timeSpent",
                            reader)
                }
                4 -> {
                    localBookmark = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmark", "bookmark",
                            reader)
                }
                5 -> {
                    localMessage = stringNullableAdapter.fromJson(reader)
                    // 0xffffffdf is -1 with bit 5 cleared. An explicit JSON null also clears it,
                    // so message then holds the null that was read rather than the default.
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when message was present, so every argument has a value and the plain
        // constructor is enough.
        if (mask == 0xffffffdf.toInt()) {
            return TransferDialogueDto(
                idDialogueRoot = localIdDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot",
                        reader),
                selectedSpecialty = localSelectedSpecialty ?: throw Util.missingProperty("selectedSpecialty", "selectedSpecialty",
                        reader),
                source = localSource ?: throw Util.missingProperty("source", "source", reader),
                timeSpent = localTimeSpent ?: throw Util.missingProperty("timeSpent", "timeSpent", reader),
                bookmark = localBookmark ?: throw Util.missingProperty("bookmark", "bookmark", reader),
                message = localMessage
            )
        } else {
            // The synthetic constructor takes the six properties, then the Int mask, then a
            // DefaultConstructorMarker. Two threads may both perform the lookup, and whichever
            // stores its result last leaves it in the volatile field.
            val localConstructor: Constructor<TransferDialogueDto> = this.constructor ?: TransferDialogueDto::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                    UUID::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructor = it
            }
            // Here the mask is -1, so message keeps bit 5 set and takes its declared default; the
            // marker argument is passed as null.
            return localConstructor.newInstance(
                localIdDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
                localSelectedSpecialty ?: throw Util.missingProperty("selectedSpecialty", "selectedSpecialty", reader),
                localSource ?: throw Util.missingProperty("source", "source", reader),
                localTimeSpent ?: throw Util.missingProperty("timeSpent", "timeSpent", reader),
                localBookmark ?: throw Util.missingProperty("bookmark", "bookmark", reader),
                localMessage,
                mask,
                null
            )
        }
    }

    /**
     * Accepts only non-null values; wrap the adapter with nullSafe() when a null must be written.
     */
    override fun toJson(writer: JsonWriter, value: TransferDialogueDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDialogueRoot")
        intAdapter.toJson(writer, value.idDialogueRoot)
        writer.name("selectedSpecialty")
        uuidAdapter.toJson(writer, value.selectedSpecialty)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("timeSpent")
        intAdapter.toJson(writer, value.timeSpent)
        writer.name("bookmark")
        booleanAdapter.toJson(writer, value.bookmark)
        writer.name("message")
        // The message name is always written, but whether a null value is emitted depends on the
        // writer's serializeNulls setting.
        stringNullableAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
