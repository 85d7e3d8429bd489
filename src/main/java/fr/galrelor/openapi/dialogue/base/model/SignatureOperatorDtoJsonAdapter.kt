/*
 * Converts SignatureOperatorDto to and from a JSON object with five keys, reading them in any
 * order into locals and then building the object. idUser, firstname and lastname must be present
 * and non-null, while title and signature may be absent or null. fromJson records in a bit mask
 * which of the two optional keys appeared, and uses that mask to choose between a direct
 * constructor call and a cached reflective one. toJson writes the five names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import moshiutil.Util

class SignatureOperatorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SignatureOperatorDto>() {

    /**
     * The index of each name here is the number selectName returns below, so this order must match
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser",
        "firstname",
        "lastname",
        "title",
        "signature"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstname")
    /**
     * Typed String? so a JSON null for title or signature is stored, while stringAdapter results
     * are checked with unexpectedNull.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Set on the first decode that lacks an optional key, so the reflective lookup runs once per
     * adapter; volatile so other threads see the stored value.
     */
    @Volatile
    private var cachedConstructor: Constructor<SignatureOperatorDto>? = null

    override fun fromJson(reader: JsonReader): SignatureOperatorDto {
        reader.beginObject()
        var idUser: UUID? = null
        var firstname: String? = null
        var lastname: String? = null
        var title: String? = null
        var signature: String? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails here at once; an absent key is caught only
                // after endObject, by missingProperty.
                0 -> idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "idUser", "idUser", reader
                )
                1 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstname", "firstname", reader
                )
                2 -> {
                    lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastname", "lastname", reader
                    )
                }
                3 -> {
                    title = optionalStringAdapter.fromJson(reader)
                    // Bit 3 matches the parameter position of title and is cleared even when the
                    // value is null, so present-but-null stays distinct from absent.
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    signature = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional keys appeared; with
        // only title present the mask is 0xfffffff7, which takes the reflective path.
        if (mask == 0xffffffe7.toInt()) {
            return SignatureOperatorDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                title = title,
                signature = signature,
            )
        } else {
            // The synthetic constructor takes the five properties, then the int mask and a marker;
            // set bits ask it to use the declared defaults at those positions.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<SignatureOperatorDto> = cachedConstructor
                ?: SignatureOperatorDto::class.java.getDeclaredConstructor(
                    UUID::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                title,
                signature,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SignatureOperatorDto?) {
        // Null is rejected rather than written; wrapping with nullSafe deals with null before this
        // method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value.idUser)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("title")
        optionalStringAdapter.toJson(writer, value.title)
        writer.name("signature")
        optionalStringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    /**
     * Capacity 42 is exactly the length of GeneratedJsonAdapter(SignatureOperatorDto).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SignatureOperatorDto").append(')')
    }
}
