/*
 * Converts CreateMedicalFileItemDto to and from a JSON object with Moshi. fromJson reads keys
 * through the options table and uses mask0 to record which optional keys were seen. It then calls
 * either the plain constructor or, by reflection, the Kotlin defaults constructor, so that absent
 * keys keep their declared defaults. toJson writes all three keys in a fixed order. The reflective
 * constructor is looked up once and cached in constructorRef.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class CreateMedicalFileItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMedicalFileItemDto>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is refPatientFile, 1 is
     * refMedicalFileItemsCode and 2 is label.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "refPatientFile",
        "refMedicalFileItemsCode",
        "label",
    )

    val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refPatientFile")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "refMedicalFileItemsCode",
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "CreateMedicalFileItemDto" + ")"

    override fun fromJson(reader: JsonReader): CreateMedicalFileItemDto {
        var refPatientFile: UUID? = null
        var refMedicalFileItemsCode: String? = null
        var label: String? = null
        // Starts with every bit set. Reading refMedicalFileItemsCode clears bit 1 and reading
        // label clears bit 2; a bit left set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value, without an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull; a missing key is
                    // rejected after the loop with missingProperty.
                    refPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refPatientFile",
                        "refPatientFile",
                        reader,
                    )
                }


                1 -> {
                    refMedicalFileItemsCode = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is
                    // passed through instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

            }
        }
        reader.endObject()
        // When both optional keys are seen, mask0 becomes 0xfffffff9 and the plain constructor is
        // used. Example: with only refPatientFile and label present, mask0 stays at 0xfffffffb, so
        // the reflective path runs with bit 1 still set.
        return if (mask0 == 0xfffffff9.toInt()) {
            CreateMedicalFileItemDto(
                refPatientFile = refPatientFile ?: throw Util.missingProperty(
                    "refPatientFile",
                    "refPatientFile",
                    reader,
                ),
                refMedicalFileItemsCode = refMedicalFileItemsCode,
                label = label,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateMedicalFileItemDto> =
                this.constructorRef ?: (CreateMedicalFileItemDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it })
            localConstructor.newInstance(
                refPatientFile ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
                refMedicalFileItemsCode,
                label,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateMedicalFileItemDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refPatientFile")
        uuidAdapter.toJson(writer, value.refPatientFile)
        writer.name("refMedicalFileItemsCode")
        stringAdapter.toJson(writer, value.refMedicalFileItemsCode)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    @Volatile
    var constructorRef: Constructor<CreateMedicalFileItemDto>? = null
}
