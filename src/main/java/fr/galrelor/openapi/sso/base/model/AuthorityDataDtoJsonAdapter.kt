/*
 * Converts AuthorityDataDto to and from JSON with Moshi. fromJson reads keys in any order, fills
 * three nullable locals through two adapters, and clears one mask bit for each key present. The
 * mask then chooses between the direct constructor and a reflective defaults constructor cached in
 * constructorRef. toJson writes the three keys under their JSON names, with auth_token in snake
 * case.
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

class AuthorityDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorityDataDto>() {
    /**
     * The index order here is the branch order in fromJson.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("auth_token",
        "authority",
        "parameters")

    /**
     * Shared by the auth_token and authority fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "authToken")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String,
        String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, String::class.java), emptySet(), "parameters")

    /**
     * Filled on the first read that lacks some key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<AuthorityDataDto>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AuthorityDataDto {
        var authToken: String? = null
        var authority: String? = null
        var parameters: Map<String, String>? = null
        // Bits 0, 1 and 2 stand for authToken, authority and parameters. A present key clears its
        // bit, and a repeated key only overwrites the local.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    authToken = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    authority = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    parameters = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three keys appeared. Example: JSON with only authority leaves
        // 0xfffffffd, so bits 0 and 2 tell the defaults constructor to use defaults for authToken
        // and parameters, both null.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthorityDataDto(
                authToken,
                authority,
                parameters
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthorityDataDto> = this.constructorRef ?:
                AuthorityDataDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 selects which arguments are
            // replaced by defaults.
            return localConstructor.newInstance(
                authToken,
                authority,
                parameters,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AuthorityDataDto?) {
        if (value == null) {
            // Wrap the adapter with nullSafe() to write a null AuthorityDataDto.
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        this.nullableStringAdapter.toJson(writer, value.authToken)
        writer.name("authority")
        this.nullableStringAdapter.toJson(writer, value.authority)
        writer.name("parameters")
        this.nullableMapOfStringStringAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorityDataDto)"
}
