package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated [JsonAdapter] for [IdentityValidationDto].
 *
 * Serializes and deserializes [IdentityValidationDto] using one adapter per property type.
 * It is part of the Moshi code generation mechanism and is used by the Moshi library.
 *
 * @property options The JSON names read by this adapter.
 */
internal class IdentityValidationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityValidationDto>() {

    // ----- Properties for reading/writing JSON ------

    /**
     * Options for reading JSON attribute names.
     */
    private val options = JsonReader.Options.of("isIdentityValidationApproved", "status", "processStatus", "filename")

    /**
     * Adapter for handling [Boolean] properties in the context of identity validation.
     */
 private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isIdentityValidationApproved")

    /**
     * Adapter for handling nullable [Int] properties related to the status and process status.
     */
   private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * Adapter for handling nullable [String] properties related to the filename.
     */
   private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filename")

    /**
     * Nullable reference to the constructor of [IdentityValidationDto].
     */
    @Volatile
   private var constructorRef: Constructor<IdentityValidationDto>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 21
     * for "IdentityValidationDto" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("IdentityValidationDto").append(')')
    }

    /**
     * isIdentityValidationApproved is required and may not be null. The other three properties
     * take their defaults when absent and keep an explicit null.
     */
    override fun fromJson(reader: JsonReader): IdentityValidationDto? {
        var isIdentityValidationApproved: Boolean? = null
        var status: Int? = null
        var processStatus: Int? = null
        var filename: String? = null
        // Bits 1 to 3 map to status, processStatus and filename. Bit 0 belongs to the required
        // Boolean and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails right after this read, while an absent key fails only
                    // when the object is built.
                    isIdentityValidationApproved = booleanAdapter.fromJson(reader)
                    if (isIdentityValidationApproved == null) {
                        throw Util.unexpectedNull("isIdentityValidationApproved",
                                "isIdentityValidationApproved", reader)
                    }
                }
                // The bit is cleared even when the value read is null, so an explicit null
                // overrides the default.
                1 -> status = integerAdapter.fromJson(reader).also { mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> processStatus = integerAdapter.fromJson(reader).also { mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> filename = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0xfffffff7.toInt() }
            }
        }
        reader.endObject()
        // With all three optional keys present, bits 1 to 3 are cleared from -1, giving
        // 0xfffffff1, so the plain constructor suffices.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IdentityValidationDto(isIdentityValidationApproved =
                    isIdentityValidationApproved ?: throw Util.missingProperty("isIdentityValidationApproved",
                    "isIdentityValidationApproved", reader), status = status, processStatus = processStatus, filename = filename)
        } else {
            // Boolean is the primitive type because the parameter is a non-null Boolean. The Int
            // and String parameters use object types so that null can be passed. The Int mask and
            // the marker follow them.
            val localConstructorRef = this.constructorRef ?:
                    IdentityValidationDto::class.java.getDeclaredConstructor(/* p0 = */Boolean::class.javaPrimitiveType, /* p1 = */Int::class.javaObjectType, /* p2 = */Int::class.javaObjectType, /* p3 = */String::class.java, /* p4 = */Int::class.javaPrimitiveType, /* p5 = */Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(
                /* p0 = */isIdentityValidationApproved ?: throw Util.missingProperty("isIdentityValidationApproved",
                    "isIdentityValidationApproved", reader),
                /* p1 = */status,
                /* p2 = */processStatus,
                /* p3 = */filename,
                /* p4 = */mask0,
                /* p5 = */null)
        }
    }

    /**
     * A null value is refused here as well; nullSafe() is needed to write it as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: IdentityValidationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isIdentityValidationApproved")
        booleanAdapter.toJson(writer, value_.isIdentityValidationApproved)
        writer.name("status")
        integerAdapter.toJson(writer, value_.status)
        writer.name("processStatus")
        integerAdapter.toJson(writer, value_.processStatus)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.endObject()
    }
}
