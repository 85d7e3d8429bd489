/*
 * Converts InvalidateAccountDto to and from JSON with Moshi, reading and writing only the password
 * property through a nullable String adapter. fromJson records in a mask whether password
 * appeared. It calls the constructor directly when password appeared and otherwise uses a
 * reflectively found, cached constructor that takes the mask.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InvalidateAccountDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvalidateAccountDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("password")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    @Volatile
    private var constructor: Constructor<InvalidateAccountDto>? = null

    /**
     * 42 is 21 prefix characters, 20 for the class name and 1 for ')'.
     */
    override fun toString(): kotlin.String = buildString(42) { append("GeneratedJsonAdapter(").append("InvalidateAccountDto").append(')') }

    override fun fromJson(reader: JsonReader): InvalidateAccountDto {
        var password: String? = null
        // Bit 0 stays set when "password" is absent, so the constructor default applies
        var mask = -1
        reader.b()
        while (reader.n()) {
            when (reader.J(options)) {
                -1 -> { reader.M(); reader.P() }
                // Assigning the constant gives the same result as clearing bit 0, since that is
                // the only bit ever cleared; a JSON null still counts as present.
                0 -> { password = stringAdapter.fromJson(reader); mask = 0xfffffffe.toInt() }
            }
        }
        reader.i()
        return if (mask == 0xfffffffe.toInt()) {
            InvalidateAccountDto(password)
        } else {
            val localConstructor: Constructor<InvalidateAccountDto> =
                constructor
                    ?: InvalidateAccountDto::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.c,
                        )
                        .also { constructor = it }
            // Here mask is still -1, so bit 0 is set and password takes its declared default of
            // null.
            localConstructor.newInstance(password, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InvalidateAccountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.p("password")
        stringAdapter.toJson(writer, value.password)
        writer.l()
    }
}
