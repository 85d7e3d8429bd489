/*
 * Converts CreateOrUpdateNHIRequestDto to and from JSON with Moshi. fromJson reads the keys it
 * knows into local variables and marks each optional key seen by clearing a bit in a mask. When
 * all three optional keys are present, it calls the plain constructor. Otherwise it calls the
 * cached default-argument constructor with that mask. toJson writes all six keys in declaration
 * order, using one adapter for required strings and one for optional strings.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateOrUpdateNHIRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrUpdateNHIRequestDto>() {
    /**
     * Positions in this list drive the when branches in fromJson and the mask bits. The optional
     * fields sit at indices 3 to 5, so they own bits 3 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "patientId",
        "birthFirstName",
        "birthLastName",
        "birthPlaceInseeCode",
        "usedFirstName",
        "usedLastName"
    )

    /**
     * The lookup is the same as for nullableStringAdapter; only the declared type differs. That is
     * why the required fields still check for a JSON null with the ?: operator.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "patientId"
        )

    /**
     * Serves all three optional fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "birthPlaceInseeCode"
        )

    /**
     * Caches the reflective default-argument constructor. Concurrent first calls may each look it
     * up and store it, and every such lookup finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateOrUpdateNHIRequestDto>? = null

    /**
     * Unknown keys are skipped, and a later duplicate key replaces the earlier value. A missing
     * required field fails only after the object has been fully read.
     */
    override fun fromJson(reader: JsonReader): CreateOrUpdateNHIRequestDto {
        var patientId: String? = null
        var birthFirstName: String? = null
        var birthLastName: String? = null
        var birthPlaceInseeCode: String? = null
        var usedFirstName: String? = null
        var usedLastName: String? = null
        // Starts with every bit set, meaning "use the default". Each optional key read clears its
        // own bit, whether its value is text or null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails immediately as unexpectedNull. An absent key fails later
                    // as missingProperty.
                    patientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "patientId",
                        "patientId",
                        reader
                    )
                }

                1 -> {
                    birthFirstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthFirstName",
                        "birthFirstName",
                        reader
                    )
                }

                2 -> {
                    birthLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthLastName",
                        "birthLastName",
                        reader
                    )
                }

                3 -> {
                    birthPlaceInseeCode = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8).
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    usedFirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    usedLastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 minus bits 3, 4 and 5 (8+16+32 = 56). Matching it means every optional
        // key was present, so no defaults are needed.
        if (mask0 == 0xffffffc7.toInt()) {
            return CreateOrUpdateNHIRequestDto(
                patientId = patientId ?: throw Util.missingProperty(
                    "patientId",
                    "patientId",
                    reader
                ),
                birthFirstName = birthFirstName ?: throw Util.missingProperty(
                    "birthFirstName",
                    "birthFirstName",
                    reader
                ),
                birthLastName = birthLastName ?: throw Util.missingProperty(
                    "birthLastName",
                    "birthLastName",
                    reader
                ),
                birthPlaceInseeCode = birthPlaceInseeCode,
                usedFirstName = usedFirstName,
                usedLastName = usedLastName
            )
        } else {
            // At least one optional key was absent. The synthetic constructor takes the six
            // strings, then the Int mask, then a marker parameter.
            val localConstructor: Constructor<CreateOrUpdateNHIRequestDto> =
                this.constructorRef ?: CreateOrUpdateNHIRequestDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: if usedLastName was the only key absent, the mask is 0xffffffe7. Bit 5 is
            // still set, so usedLastName takes its null default. The marker argument is passed as
            // null.
            return localConstructor.newInstance(
                patientId ?: throw Util.missingProperty(
                    "patientId",
                    "patientId",
                    reader
                ),
                birthFirstName ?: throw Util.missingProperty(
                    "birthFirstName",
                    "birthFirstName",
                    reader
                ),
                birthLastName ?: throw Util.missingProperty(
                    "birthLastName",
                    "birthLastName",
                    reader
                ),
                birthPlaceInseeCode,
                usedFirstName,
                usedLastName,
                mask0,
                null
            )
        }
    }

    /**
     * Null optional values are passed to nullableStringAdapter. Whether the key is then written
     * depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: CreateOrUpdateNHIRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patientId")
        stringAdapter.toJson(writer, value.patientId)
        writer.name("birthFirstName")
        stringAdapter.toJson(writer, value.birthFirstName)
        writer.name("birthLastName")
        stringAdapter.toJson(writer, value.birthLastName)
        writer.name("birthPlaceInseeCode")
        nullableStringAdapter.toJson(writer, value.birthPlaceInseeCode)
        writer.name("usedFirstName")
        nullableStringAdapter.toJson(writer, value.usedFirstName)
        writer.name("usedLastName")
        nullableStringAdapter.toJson(writer, value.usedLastName)
        writer.endObject()
    }

    /**
     * 49 is the exact length of "GeneratedJsonAdapter(CreateOrUpdateNHIRequestDto)".
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("CreateOrUpdateNHIRequestDto")
            append(')')
        }
}
