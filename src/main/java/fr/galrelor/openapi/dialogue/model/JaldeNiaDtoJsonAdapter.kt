/*
 * Reads and writes JaldeNiaDto, three optional string fields, as a JSON object with Moshi. One
 * shared string adapter handles every field. mask0 tracks which keys appeared, and only when all
 * three did is the plain constructor used. Otherwise the cached default-argument constructor fills
 * in the missing ones.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JaldeNiaDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JaldeNiaDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rpps", "firstname", "lastname")

    /**
     * One nullable-String adapter serves rpps, firstname and lastname alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rpps")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("JaldeNiaDto").append(')') }

    override fun fromJson(reader: JsonReader): JaldeNiaDto {
        reader.beginObject()
        var rpps: String? = null
        var firstname: String? = null
        var lastname: String? = null
        // Bits 0, 1 and 2 map to rpps, firstname and lastname. Each bit is cleared when its key is
        // read, even if the value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rpps = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"rpps":"x","lastname":"y"} clears bits 0 and 2, giving 0xfffffffa rather than
        // 0xfffffff8. The else branch then lets firstname take its default null.
        return if (mask0 == 0xfffffff8.toInt()) {
            JaldeNiaDto(
                rpps = rpps,
                firstname = firstname,
                lastname = lastname,
            )
        } else {
            // The reflective lookup runs only while constructorRef is unset, after which the
            // stored Constructor is reused.
            val localConstructor: Constructor<JaldeNiaDto> =
                this.constructorRef ?:
                    JaldeNiaDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                    rpps,
                    firstname,
                    lastname,
                    mask0,
                    null,
                )
        }
    }

    @Volatile
    private var constructorRef: Constructor<JaldeNiaDto>? = null

    /**
     * Non-null values only. All three keys are always written, in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: JaldeNiaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rpps")
        stringAdapter.toJson(writer, value.rpps)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.endObject()
    }

}
