/*
 * Converts AuthorityDto to and from JSON with Moshi. fromJson reads payload and token into locals
 * and clears one bit of mask0 for each key present. It then builds the object directly when both
 * keys appeared, or through a cached reflective defaults constructor otherwise. toJson writes both
 * keys in a fixed order.
 */
package fr.galrelor.openapi.sso.base.model

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorityDto>() {
    /**
     * Index 0 is payload and index 1 is token, matching the fromJson branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "token")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "payload")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<AuthorityDto>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AuthorityDto {
        var payload: Map<String, String>? = null
        var token: String? = null
        // Bit 0 tracks payload and bit 1 tracks token; -1 means neither has been present yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    payload = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    token = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. Example: JSON with only token yields 0xfffffffe, so
        // bit 0 makes the defaults constructor set payload to its null default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthorityDto(
                payload,
                token
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthorityDto> = this.constructorRef ?:
                AuthorityDto::class.java.getDeclaredConstructor(Map::class.java,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The arguments match getDeclaredConstructor: payload, token, the int mask, then null
            // for the marker.
            return localConstructor.newInstance(
                payload,
                token,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AuthorityDto?) {
        // Null is refused here; nullSafe() is the way to write it.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.nullableMapOfStringStringAdapter.toJson(writer, value.payload)
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorityDto)"
}
