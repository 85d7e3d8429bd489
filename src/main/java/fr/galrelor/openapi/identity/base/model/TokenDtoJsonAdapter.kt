/*
 * Reads and writes TokenDto as JSON through Moshi. fromJson collects the three keys into locals
 * and uses mask0 to track whether codeAdh appeared. When it did, the public constructor is called
 * directly. Otherwise a defaults constructor found by reflection is used, so codeAdh takes its
 * declared default. That constructor is looked up once and kept in constructorCache for every
 * later call on this adapter instance. toJson always emits the three names in declaration order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

internal class TokenDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userExist", 
        "idProduct", 
        "codeAdh",
    )

    private val userExistAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "userExist")

    private val idProductAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
        emptySet(), "idProduct")

    /**
     * This adapter is typed as nullable String because codeAdh accepts a JSON null, unlike the
     * other two properties.
     */
    private val codeAdhAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "codeAdh")

    /**
     * Volatile, so a constructor looked up by one thread is visible to others. Concurrent first
     * calls may each do the lookup, which only repeats work.
     */
    @Volatile
    private var constructorCache: Constructor<TokenDto>? = null

    override fun fromJson(reader: JsonReader): TokenDto {
        var userExist: Boolean? = null
        var idProduct: UUID? = null
        var codeAdh: String? = null
        reader.beginObject()
        // Every bit starts set, meaning use the default. Reading codeAdh clears bit 0x4, which
        // matches its parameter position 2, even when the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userExist = userExistAdapter.fromJson(reader)
                    if (userExist == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("userExist",
                            "userExist", reader)
                    }
                }
                1 -> {
                    idProduct = idProductAdapter.fromJson(reader)
                    if (idProduct == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("idProduct",
                            "idProduct", reader)
                    }
                }
                2 -> {
                    codeAdh = codeAdhAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // With codeAdh present, mask0 is ~0x4 and the plain constructor runs. Without it, mask0
        // stays -1, so the defaults constructor gets bit 0x4 set and fills codeAdh itself.
        if (mask0 == 0x4.inv()) {
            return TokenDto(
                userExist = userExist ?: throw com.squareup.moshi.internal.Util.missingProperty("userExist", "userExist", reader),
                idProduct = idProduct ?: throw com.squareup.moshi.internal.Util.missingProperty("idProduct", "idProduct", reader),
                codeAdh = codeAdh
            )
        } else {
            // The Kotlin defaults constructor takes the normal arguments, then the mask, then a
            // marker argument passed as null. Required values are still checked before the call.
            @Suppress("DEPRECATION")
            return (this.constructorCache ?: TokenDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, UUID::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorCache = it }).newInstance(
                userExist ?: throw com.squareup.moshi.internal.Util.missingProperty("userExist", "userExist", reader),
                idProduct ?: throw com.squareup.moshi.internal.Util.missingProperty("idProduct", "idProduct", reader),
                codeAdh,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TokenDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userExist")
        userExistAdapter.toJson(writer, value.userExist)
        writer.name("idProduct")
        idProductAdapter.toJson(writer, value.idProduct)
        writer.name("codeAdh")
        codeAdhAdapter.toJson(writer, value.codeAdh)
        writer.endObject()
    }

    /**
     * The capacity 30 matches the length of GeneratedJsonAdapter(TokenDto), that is 21 + 8 + 1
     * characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TokenDto").append(')') }
}
