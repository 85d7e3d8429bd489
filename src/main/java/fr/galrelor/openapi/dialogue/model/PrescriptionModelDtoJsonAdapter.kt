/*
 * Converts PrescriptionModelDto to and from a JSON object through Moshi, handing each field's
 * value to a per-type adapter taken from the Moshi instance at construction. fromJson matches each
 * key by index against a fixed options table and collects values into local variables. It also
 * records in a bitmask which defaulted fields appeared, then calls the primary constructor when
 * all of them did, or a cached reflective defaults constructor otherwise. toJson writes the four
 * keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrescriptionModelDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrescriptionModelDto>() {
    /**
     * selectName returns the index of the key in this list (0 isCommon, 1 modelType, 2 externalId,
     * 3 template), so reordering it means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("isCommon", "modelType", "externalId", "template")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isCommon")

    private val modelTypeAdapter: JsonAdapter<PrescriptionModelTypesDte> =
            moshi.adapter(PrescriptionModelTypesDte::class.java, emptySet(), "modelType")

    /**
     * Shared by externalId and template; its result may be null, and both of those fields accept
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "externalId")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; if two threads race,
     * the lookup just runs twice.
     */
    @Volatile
    private var constructorCache: Constructor<PrescriptionModelDto>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PrescriptionModelDto").append(')') }

    @Suppress("UnsafeArrayDeclaration", "NullableCollection")
    override fun fromJson(reader: JsonReader): PrescriptionModelDto {
        var isCommon: Boolean? = null
        var modelType: PrescriptionModelTypesDte? = null
        var externalId: String? = null
        var template: String? = null
        // Starts with every bit set; a cleared bit marks a defaulted parameter that was present,
        // bit 2 (value 4) for externalId and bit 3 (value 8) for template.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while a key that never appears is
                    // reported later as a missing property.
                    isCommon =
                            booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isCommon", "isCommon", reader)
                }
                1 -> {
                    modelType =
                            modelTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("modelType", "modelType", reader)
                }
                2 -> {
                    externalId = stringAdapter.fromJson(reader)
                    // Clears bit 2: -1 and 0xfffffffb gives 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    template = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both externalId and template were read.
        // If template is absent, the mask stays 0xfffffffb and the reflective branch runs.
        return if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PrescriptionModelDto(
                isCommon = isCommon ?: throw Util.missingProperty("isCommon", "isCommon", reader),
                modelType = modelType ?: throw Util.missingProperty("modelType", "modelType", reader),
                externalId = externalId,
                template = template
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (and cache the resulting
            // constructor)
            val localConstructor: Constructor<PrescriptionModelDto> = this.constructorCache ?:
                    PrescriptionModelDto::class.java.getDeclaredConstructor(Boolean::class.java,
                    PrescriptionModelTypesDte::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it
            }
            // mask0 tells the synthetic constructor which parameters still need their defaults,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                isCommon ?: throw Util.missingProperty("isCommon", "isCommon", reader),
                modelType ?: throw Util.missingProperty("modelType", "modelType", reader),
                externalId,
                template,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PrescriptionModelDto?) {
        if (value == null) {
            // Null is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCommon")
        booleanAdapter.toJson(writer, value.isCommon)
        writer.name("modelType")
        modelTypeAdapter.toJson(writer, value.modelType)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.endObject()
    }
}
