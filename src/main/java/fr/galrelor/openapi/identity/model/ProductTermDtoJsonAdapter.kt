/*
 * Converts ProductTermDto to and from JSON with the keys valid, idProductTerm, optional, code and
 * label. One Boolean adapter is shared between valid and optional, and one String adapter between
 * code and label. fromJson gathers the values into nullable locals. It then builds the DTO with
 * its plain constructor when both code and label appeared, and otherwise through a defaults
 * constructor found once by reflection and cached in constructorRef. valid, idProductTerm and
 * optional must be present and non-null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class ProductTermDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTermDto>() {

    /**
     * selectName returns indexes 0 to 4 in this order, so the when branches in fromJson must stay
     * aligned with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("valid", "idProductTerm", "optional", "code", "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "valid"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(), "idProductTerm"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "code"
    )

    /**
     * Looked up on the first read that lacks code or label, then reused; concurrent first reads
     * may each look it up, and the last one written is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProductTermDto>? = null

    override fun fromJson(reader: JsonReader): ProductTermDto {
        var isValid: Boolean? = null
        var idProductTerm: UUID? = null
        var optional: Boolean? = null
        var code: String? = null
        var label: String? = null
        // Bits cleared here mark the defaulted properties that were present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value; a repeated key
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> isValid = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valid", "valid", reader)
                1 -> idProductTerm = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idProductTerm", "idProductTerm", reader)
                2 -> optional = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("optional", "optional", reader)
                3 -> {
                    // A JSON null is accepted and still clears the bit, so the null replaces the
                    // default instead of triggering it.
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: reading both keys clears bits 3 and 4, giving -25, which matches and skips the
        // defaults; reading only code gives -9 and falls through.
        if (mask0 == ((1 shl 3) or (1 shl 4)).inv()) {
            return ProductTermDto(
                valid = isValid ?: throw Util.missingProperty("valid", "valid", reader),
                idProductTerm = idProductTerm ?: throw Util.missingProperty(
                    "idProductTerm",
                    "idProductTerm",
                    reader
                ),
                optional = optional ?: throw Util.missingProperty("optional", "optional", reader),
                code = code,
                label = label
            )
        }

        // Some defaulted properties are absent: use the synthetic constructor that applies defaults
        val localConstructor: Constructor<ProductTermDto> = this.constructorRef
            ?: ProductTermDto::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                UUID::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // After the five properties come the mask, whose still-set bits choose which parameters
        // take their defaults, and null for the marker parameter.
        return localConstructor.newInstance(
            isValid ?: throw Util.missingProperty("valid", "valid", reader),
            idProductTerm ?: throw Util.missingProperty("idProductTerm", "idProductTerm", reader),
            optional ?: throw Util.missingProperty("optional", "optional", reader),
            code,
            label,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductTermDto?) {
        // Null values are refused, so nullable uses need the nullSafe() wrapper.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("valid")
        booleanAdapter.toJson(writer, value.valid)

        writer.name("idProductTerm")
        uuidAdapter.toJson(writer, value.idProductTerm)

        writer.name("optional")
        booleanAdapter.toJson(writer, value.optional)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.endObject()
    }

    /**
     * 36 is the exact length of the resulting text.
     */
    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProductTermDto").append(')')
    }

}
