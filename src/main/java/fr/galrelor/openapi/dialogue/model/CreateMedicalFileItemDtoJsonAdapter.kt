/*
 * Converts CreateMedicalFileItemDto to and from JSON with Moshi. fromJson reads the UUID and two
 * optional strings, and records in a bitmask which optional keys appeared. It then picks either
 * the plain constructor or the cached default-argument constructor found by reflection. toJson
 * writes the three keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class CreateMedicalFileItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMedicalFileItemDto>() {

    /**
     * 46 characters: 20 for GeneratedJsonAdapter, 24 for the class name and 2 for the parentheses.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter").append('(').append("CreateMedicalFileItemDto").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("refPatientFile", "refMedicalFileItemsCode", "label")

    /**
     * Moshi has no built-in UUID adapter, so the Moshi instance passed in must have one registered
     * for this lookup to succeed.
     */
    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "refPatientFile")

    /**
     * This single String adapter is shared by refMedicalFileItemsCode and label.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "refMedicalFileItemsCode")

    @Volatile
    private var volatileConstructor: Constructor<CreateMedicalFileItemDto>? = null

    override fun fromJson(reader: JsonReader): CreateMedicalFileItemDto {
        var refPatientFileId: UUID? = null
        var refMedicalFileItems: kotlin.String? = null
        var labelId: kotlin.String? = null
        // Starts at -1. Bit value 2 tracks refMedicalFileItemsCode and bit value 4 tracks label;
        // each is cleared once its key is read.
        var constructorSentinel = 0.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // refPatientFile is non-null, so an explicit JSON null throws here. If the key
                    // is missing, the error comes after the loop.
                    refPatientFileId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatientFile", "refPatientFile", reader)
                }
                1 -> {
                    refMedicalFileItems = stringAdapter.fromJson(reader)
                    constructorSentinel = constructorSentinel and 2.inv()
                }
                2 -> {
                    labelId = stringAdapter.fromJson(reader)
                    constructorSentinel = constructorSentinel and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 means both optional strings were present, so the constructor is called directly with
        // no reflection.
        return if (constructorSentinel == -7) {
            CreateMedicalFileItemDto(
                refPatientFile = refPatientFileId ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
                refMedicalFileItemsCode = refMedicalFileItems,
                label = labelId
            )
        } else {
            // Used when either optional key is absent. For example, if only label is present the
            // mask is -3, and bit value 4 makes refMedicalFileItemsCode fall back to its default.
            val localConstructor: Constructor<CreateMedicalFileItemDto> = volatileConstructor ?: CreateMedicalFileItemDto::class.java.getDeclaredConstructor(
                UUID::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { volatileConstructor = it }
            localConstructor.newInstance(
                refPatientFileId ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
                refMedicalFileItems,
                labelId,
                constructorSentinel,
                null
            )
        }
    }

    /**
     * Rejects a null value. Otherwise it writes refPatientFile, refMedicalFileItemsCode and label,
     * in that order.
     */
    override fun toJson(writer: JsonWriter, value: CreateMedicalFileItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refPatientFile")
        uUIDAdapter.toJson(writer, value.refPatientFile)
        writer.name("refMedicalFileItemsCode")
        stringAdapter.toJson(writer, value.refMedicalFileItemsCode)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
