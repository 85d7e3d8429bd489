/*
 * Converts UpdatePatientRelatedPersonResponseDto, which holds one optional patientRelatedPersonId
 * string, to and from a JSON object with Moshi. Reading records in a mask whether the key appeared
 * and then calls either the plain constructor or a cached reflective defaults constructor. Writing
 * emits the single property.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePatientRelatedPersonResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePatientRelatedPersonResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "patientRelatedPersonId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "patientRelatedPersonId"
    )

    /**
     * Volatile cache of the defaults constructor, filled the first time a read lacks
     * patientRelatedPersonId.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePatientRelatedPersonResponseDto>? = null

    override fun fromJson(reader: JsonReader): UpdatePatientRelatedPersonResponseDto {
        var patientRelatedPersonId: String? = null

        // Bit 0 marks patientRelatedPersonId. It is cleared only when that key is read, including
        // when its value is an explicit null.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    patientRelatedPersonId = nullableStringAdapter.fromJson(reader)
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
        // A present key leaves 0xfffffffe and takes the direct path. An object without the key
        // keeps -1, so the reflective constructor sees bit 0 set and applies the default null.
        if (constructorMask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdatePatientRelatedPersonResponseDto(
                patientRelatedPersonId = patientRelatedPersonId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UpdatePatientRelatedPersonResponseDto> =
                this.constructorRef
                    ?: UpdatePatientRelatedPersonResponseDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        // Storing the constructor lets later reads reuse it instead of repeating
                        // the lookup.
                        this@UpdatePatientRelatedPersonResponseDtoJsonAdapter.constructorRef = this
                    }
            return localConstructor.newInstance(
                patientRelatedPersonId,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdatePatientRelatedPersonResponseDto?) {
        // Writing a null value throws; nullSafe is needed to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patientRelatedPersonId")
        nullableStringAdapter.toJson(writer, value.patientRelatedPersonId)

        writer.endObject()
    }

    /**
     * 59 is 21 characters of prefix, plus 37 for the class name, plus one closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("UpdatePatientRelatedPersonResponseDto")
        append(')')
    }
}
