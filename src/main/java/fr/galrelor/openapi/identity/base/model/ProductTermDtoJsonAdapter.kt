/*
 * Converts ProductTermDto to and from a JSON object with the keys valid, idProductTerm, optional,
 * code and label, using Moshi. fromJson reads the keys in any order and uses a bit mask to record
 * whether code and label appeared. If both appeared, it calls the constructor directly. Otherwise
 * it calls Kotlin's default-argument constructor through reflection, so that the absent fields
 * take their declared defaults. toJson writes the five keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import serialization.NullableWriteHelper
import strings.StringLookupHelper
import java.lang.reflect.Constructor
import java.util.UUID

class ProductTermDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductTermDto>() {
    /**
     * The position of each name sets the index that selectName returns, and the when branches 0 to
     * 4 depend on those indices, so reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("valid", "idProductTerm", "optional", "code", "label")

    /**
     * This one Boolean adapter reads and writes both "valid" and "optional".
     */
    private val validAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "valid")

    private val idProductTermAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idProductTerm")

    /**
     * This nullable String adapter serves both code and label, so an explicit JSON null is
     * accepted for either field.
     */
    private val codeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Caches the reflective constructor after the first lookup. The field is volatile, so the
     * cached value is seen across threads; a thread that races past an empty cache simply repeats
     * the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ProductTermDto>? = null

    override
    fun fromJson(reader: JsonReader): ProductTermDto {
        var valid: Boolean? = null
        var idProductTerm: UUID? = null
        var optional: Boolean? = null
        var code: String? = null
        var label: String? = null
        // All bits start set. Bit n stands for constructor parameter n, and clearing a bit records
        // that the value came from the JSON. Only bit 3 (code) and bit 4 (label) are ever cleared
        // here.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails immediately. If a key repeats, the last
                // value read wins.
                0 -> valid = validAdapter.fromJson(reader)
                    ?: throw
                        unexpectedNull("valid", "valid", reader)
                1 -> idProductTerm = idProductTermAdapter.fromJson(reader)
                    ?: throw
                        unexpectedNull("idProductTerm", "idProductTerm", reader)
                2 -> optional = validAdapter.fromJson(reader)
                    ?: throw
                        unexpectedNull("optional", "optional", reader)
                3 -> {
                    code = codeAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so the field stays null instead of
                    // taking its default.
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    label = codeAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is all ones with bits 3 and 4 cleared, which means both code and label were
        // read. For example, if only code appears, mask is -1 and ~8, which is 0xfffffff7. That
        // fails this test, and label is left to its default.
        if (mask == 0xffffffe7.toInt()) {
            return ProductTermDto(
                valid = valid ?: throw missingProperty("valid", "valid", reader),
                idProductTerm = idProductTerm ?: throw missingProperty("idProductTerm",
                "idProductTerm", reader),
                optional = optional ?: throw missingProperty("optional", "optional", reader),
                code = code,
                label = label,
            )
        } else {
            // This lookup matches Kotlin's synthetic default-argument constructor: the five
            // parameters, then the Int mask, then DefaultConstructorMarker.
            val localConstructor: Constructor<ProductTermDto> = this.cachedConstructor
                ?: ProductTermDto::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType,
                UUID::class.java, kotlin.Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, kotlin.Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java)
                    .also { this.cachedConstructor = it }
            // Required fields are still checked for absence here. The mask tells the constructor
            // which parameters take defaults, and null fills the marker slot.
            return localConstructor.newInstance(
                valid ?: throw missingProperty("valid", "valid", reader),
                idProductTerm ?: throw missingProperty("idProductTerm", "idProductTerm", reader),
                optional ?: throw missingProperty("optional", "optional", reader),
                code,
                label,
                mask,
                null
            )
        }
    }

    override
    fun toJson(writer: JsonWriter, value_: ProductTermDto?) {
        // Null values are rejected. Writing a nullable value needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("valid")
        validAdapter.toJson(writer, value_.valid)
        writer.name("idProductTerm")
        idProductTermAdapter.toJson(writer, value_.idProductTerm)
        writer.name("optional")
        // Writes the "optional" value, then the name "code"
        NullableWriteHelper.writeThenName(value_.optional, validAdapter, writer, "code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("label")
        codeAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override
    fun toString(): String = StringLookupHelper.build(36, "GeneratedJsonAdapter(ProductTermDto)",
            "toString(...)")
}
