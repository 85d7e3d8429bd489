/*
 * Converts UpdatePatientRelatedPersonRelationTypeRequestDto, which holds one optional relationType
 * string, to and from a JSON object with Moshi. fromJson reads keys through a one-entry options
 * table and records in a mask whether relationType appeared. It then builds the object either
 * directly or through a cached reflective defaults constructor. toJson writes the single property.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePatientRelatedPersonRelationTypeRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePatientRelatedPersonRelationTypeRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "relationType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "relationType"
    )

    /**
     * Volatile cache of the defaults constructor, filled by the first read that lacks
     * relationType.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePatientRelatedPersonRelationTypeRequestDto>? =
        null

    override fun fromJson(reader: JsonReader): UpdatePatientRelatedPersonRelationTypeRequestDto {
        var relationType: String? = null

        // Bit 0 stands for relationType. It stays set, meaning "use the default", unless that key
        // is read.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    relationType = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when relationType was present, even as null. For an
        // empty object the mask stays -1, so the reflective branch runs and applies the default
        // null; the resulting value is the same, and only the construction path differs.
        if (constructorMask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdatePatientRelatedPersonRelationTypeRequestDto(
                relationType = relationType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UpdatePatientRelatedPersonRelationTypeRequestDto> =
                this.constructorRef
                    ?: UpdatePatientRelatedPersonRelationTypeRequestDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        // Because the constructor is cached here, getDeclaredConstructor runs only
                        // until one lookup has been stored.
                        this@UpdatePatientRelatedPersonRelationTypeRequestDtoJsonAdapter.constructorRef =
                            this
                    }
            return localConstructor.newInstance(
                relationType,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UpdatePatientRelatedPersonRelationTypeRequestDto?
    ) {
        // Null values are rejected; writing JSON null requires wrapping this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relationType")
        nullableStringAdapter.toJson(writer, value.relationType)

        writer.endObject()
    }

    /**
     * 70 is 21 characters of prefix, plus 48 for the class name, plus one for the parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
        append("UpdatePatientRelatedPersonRelationTypeRequestDto")
        append(')')
    }
}
