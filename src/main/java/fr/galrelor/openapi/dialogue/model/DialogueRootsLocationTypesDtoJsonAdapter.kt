/*
 * Reads and writes DialogueRootsLocationTypesDto as JSON for Moshi. fromJson matches each key
 * against options, decodes its value with codeAdapter or labelAdapter, and records in mask which
 * defaulted parameters appeared. When all of them did, it calls the primary constructor. Otherwise
 * it calls the Kotlin defaults constructor by reflection, so missing fields get their declared
 * defaults. toJson writes both keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * val dialogueRootsLocationTypesDto = DialogueRootsLocationTypesDto(
 *      code = ...,
 *      label = ...
 * )
 * ```
 */
class DialogueRootsLocationTypesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DialogueRootsLocationTypesDto>() {
    /**
     * selectName returns the index of the key in this list, so this order must match the branches
     * of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "label"
    )

    private val codeAdapter: JsonAdapter<DialogueRootsLocationTypesDte> =
        moshi.adapter(DialogueRootsLocationTypesDte::class.java, emptySet(), "code")

    private val labelAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<DialogueRootsLocationTypesDto>? = null

    override fun fromJson(reader: JsonReader): DialogueRootsLocationTypesDto {
        var code: DialogueRootsLocationTypesDte? = null
        var label: String? = null
        // Starts with all bits set. Bit 0x2 stands for label, the second constructor parameter,
        // and is cleared as soon as the key is read, even when its value is null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A code key that is present but holds JSON null is rejected here; an absent code
                // key is caught after the loop by missingProperty.
                0 -> code = codeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("code", "code", reader)

                1 -> {
                    label = labelAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 is -1 with only bit 0x2 cleared, which means label was present, so no default is
        // needed and the primary constructor is used.
        if (mask == -3) {
            return DialogueRootsLocationTypesDto(
                code = code ?: throw missingProperty("code", "code", reader),
                label = label
            )
        }

        val constructor = constructorRef ?: DialogueRootsLocationTypesDto::class.java.getDeclaredConstructor(
            DialogueRootsLocationTypesDte::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(
            code ?: throw missingProperty("code", "code", reader),
            label,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DialogueRootsLocationTypesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DialogueRootsLocationTypesDto)"
}
