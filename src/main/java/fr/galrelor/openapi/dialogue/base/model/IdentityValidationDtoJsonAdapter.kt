/*
 * Converts IdentityValidationDto to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed option table and hands the value to a delegate adapter for its type. It records
 * in a bitmask which optional keys appeared, and that mask chooses between the plain constructor
 * and a reflectively found defaults constructor. toJson writes all four keys in a fixed order
 * through the same delegates.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityValidationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityValidationDto>() {

    /**
     * The order of these keys fixes the indexes that selectName returns and that the when branches
     * expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isIdentityValidationApproved",
        "status",
        "processStatus",
        "filename"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isIdentityValidationApproved"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "status"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "filename"
    )

    /**
     * Looked up on the first decode that lacks an optional key, then reused by later calls.
     */
    @Volatile private var constructorRef: Constructor<IdentityValidationDto>? = null

    override fun fromJson(reader: JsonReader): IdentityValidationDto {
        reader.beginObject()

        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        var isIdentityValidationApproved: Boolean? = null
        var status: Int? = null
        var processStatus: Int? = null
        var filename: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here, while an absent key is reported only after the
                // loop.
                0 -> { isIdentityValidationApproved = booleanAdapter.fromJson(reader); if (isIdentityValidationApproved == null) throw Util.unexpectedNull("isIdentityValidationApproved", "isIdentityValidationApproved", reader) }
                // A present key clears its bit even when its value is JSON null, so null is passed
                // to the constructor instead of the default.
                1 -> { status = nullableIntAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { processStatus = nullableIntAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { filename = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -15 is -1 with the 2, 4 and 8 bits cleared, so all three optional keys appeared; the 1
        // bit always stays set because no branch clears it for the required key.
        return if (mask == -15) {
            if (isIdentityValidationApproved == null) throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
            IdentityValidationDto(isIdentityValidationApproved, status, processStatus, filename)
        } else {
            // Some properties are absent: use the synthetic constructor that applies default values
            val ctor = (constructorRef ?: run {
                // Kotlin's synthetic defaults constructor takes the four values, then the mask
                // whose set bits select defaults, then a marker argument.
                constructorRef = IdentityValidationDto::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef!!
            })
            if (isIdentityValidationApproved == null) throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
            // For example, if only filename is missing the mask is -7, so the 8 bit stays set and
            // filename gets its declared default; the marker is passed as null.
            ctor.newInstance(isIdentityValidationApproved, status, processStatus, filename, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentityValidationDto?) {
        // Wrapping this adapter with nullSafe handles a null DTO before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isIdentityValidationApproved")
        booleanAdapter.toJson(writer, value_.isIdentityValidationApproved)
        writer.name("status")
        // A null value is written through nullValue, so whether the key appears depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("processStatus")
        nullableIntAdapter.toJson(writer, value_.processStatus)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentityValidationDto)"
}
