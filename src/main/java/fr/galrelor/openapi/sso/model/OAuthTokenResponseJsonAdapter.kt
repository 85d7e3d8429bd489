/*
 * Converts `OAuthTokenResponse` to and from JSON by hand. `fromJson` gathers each known key into a
 * local variable and records in `mask0` whether `refresh_token`, the only parameter with a
 * default, was seen. It then builds the object either with the normal constructor or, when the
 * default is needed, through a reflected Kotlin defaults constructor that is cached in
 * `constructorRef`. `toJson` writes all five keys in a fixed order.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OAuthTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OAuthTokenResponse>() {
    /**
     * The position of each name here is the index `selectName` returns: 0 is access_token, and so
     * on up to 4, refresh_token.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "token_type", "expires_in", "scope", "refresh_token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "accessToken")

    /**
     * Uses the primitive `long` adapter, so `expires_in` is read as a whole number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    /**
     * A separate nullable adapter is used so that `refresh_token` may be JSON null without
     * throwing, unlike the three required strings.
     */
    private val refreshTokenAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "refreshToken")

    @Volatile @JvmSuppressWildcards
    private var constructorRef: Constructor<OAuthTokenResponse>? = null

    public override fun fromJson(reader: JsonReader): OAuthTokenResponse {
        var accessToken: String? = null
        var tokenType: String? = null
        var expiresIn: Long? = null
        var scope: String? = null
        var refreshToken: String? = null
        // All 32 bits start set. A set bit tells the defaults constructor to use the parameter's
        // default value; clearing a bit means the value was read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // accessToken
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }

                1 -> {
                    // tokenType
                    tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                }

                2 -> {
                    // expiresIn
                    expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                }

                3 -> {
                    // scope
                    scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
                }

                4 -> {
                    // refreshToken
                    refreshToken = refreshTokenAdapter.fromJson(reader)
                    // Clears bit 4 (0x10), the bit for the fifth constructor parameter,
                    // `refreshToken`. An explicit JSON null also clears it, so null is passed as a
                    // real value.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only if bit 4 was cleared, meaning `refresh_token` was present. For
        // example, a body with all five keys gives `-1 and 0xffffffef` = 0xffffffef, so the plain
        // constructor runs. Without that key, `mask0` stays -1 and the else branch runs. A missing
        // required key fails with a missing-property error on either path.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly.
            return OAuthTokenResponse(
                accessToken = accessToken
                        ?: throw Util.missingProperty("accessToken", "access_token", reader),
                tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
                expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
                refreshToken = refreshToken
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                OAuthTokenResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it}
            // The arguments follow the constructor's parameters, then the mask and a null marker.
            // With `mask0` = -1, bit 4 is set, so the constructor ignores the `refreshToken` null
            // passed here and uses the declared default instead.
            return localConstructor.newInstance(
                accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
                expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                scope ?: throw Util.missingProperty("scope", "scope", reader),
                refreshToken,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the keys in declaration order. Passing a null object throws; callers wrap the adapter
     * in `nullSafe()` for that.
     */
    public override fun toJson(
        writer: JsonWriter,
        value_: OAuthTokenResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        // The name is always written. Whether a null `refreshToken` keeps the key with a JSON null
        // or drops it depends on the writer's `serializeNulls` setting.
        writer.name("refresh_token")
        refreshTokenAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(OAuthTokenResponse)": 21 + 18 + 1.
     */
    public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("OAuthTokenResponse").append(')') }
}
