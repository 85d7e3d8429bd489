/*
 * Reads and writes AuthorityDataDto as a JSON object with Moshi, using options to map the keys
 * auth_token, authority and parameters to indices 0 to 2. fromJson clears one mask bit for each
 * key seen. It builds the object directly when all three keys appeared. Otherwise it goes through
 * the cached Kotlin defaults constructor, so absent fields get their defaults. Both string fields
 * go through authTokenAdapter in each direction.
 */
package fr.galrelor.openapi.sso.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorityDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorityDataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auth_token", "authority", "parameters")

    /**
     * Shared by authToken and authority, since both are nullable Strings.
     */
    private val authTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "authToken")

    private val parametersAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "parameters")

    @Volatile
    private var cachedConstructor: Constructor<AuthorityDataDto>? = null

    override fun fromJson(reader: JsonReader): AuthorityDataDto? {
        var authToken: String? = null
        var authority: String? = null
        var parameters: Map<String, String>? = null
        // Every parameter has a default here, so bit 0 tracks authToken, bit 1 authority and bit 2
        // parameters; a set bit means the key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    authToken = authTokenAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    authority = authTokenAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    parameters = parametersAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared. A body with only authority leaves mask at -3, so
        // the reflective path runs and authToken and parameters take their defaults.
        if (mask == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthorityDataDto(
                authToken = authToken,
                authority = authority,
                parameters = parameters
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthorityDataDto> = cachedConstructor ?: AuthorityDataDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    cachedConstructor = it
                }
            // Bits still set in mask tell the defaults constructor which arguments to replace; the
            // final null fills the marker parameter.
            val result = localConstructor.newInstance(
                authToken,
                authority,
                parameters,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorityDataDto?) {
        // Null is rejected here; callers wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        authTokenAdapter.toJson(writer, value_.authToken)
        writer.name("authority")
        authTokenAdapter.toJson(writer, value_.authority)
        writer.name("parameters")
        parametersAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    /**
     * Capacity 38 matches the label length.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(AuthorityDataDto)") }
}
