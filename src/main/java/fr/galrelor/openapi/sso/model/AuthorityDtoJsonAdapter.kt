/*
 * Reads and writes AuthorityDto as a JSON object through Moshi. options map payload to index 0 and
 * token to index 1, and each read clears the matching mask bit. fromJson uses the primary
 * constructor only when both keys appeared; otherwise it uses the Kotlin defaults constructor,
 * found by reflection and cached. toJson writes payload, then token.
 */
package fr.galrelor.openapi.sso.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorityDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "token")

    /**
     * Parameterized as Map<String, String> so both keys and values decode as strings.
     */
    private val payloadAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "payload")

    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    @Volatile
    private var cachedConstructor: Constructor<AuthorityDto>? = null

    override fun fromJson(reader: JsonReader): AuthorityDto? {
        var payload: Map<String, String>? = null
        var token: String? = null
        // Bit 0 is payload and bit 1 is token; a bit still set means that key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped with their values; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    payload = payloadAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    token = tokenAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. An empty object leaves mask at -1, so both fields
        // come from their defaults through reflection.
        if (mask == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthorityDto(
                payload = payload,
                token = token
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthorityDto> = cachedConstructor ?: AuthorityDto::class.java.getDeclaredConstructor(Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    cachedConstructor = it
                }
            // The mask and a null marker follow the two values, matching the looked-up signature.
            val result = localConstructor.newInstance(
                payload,
                token,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorityDto?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * Capacity 34 is the label's length.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(AuthorityDto)") }
}
