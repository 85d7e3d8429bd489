/*
 * Converts ParentJaldeNiaDto to and from JSON with Moshi. fromJson reads keys in any order and
 * records in a bit mask which of the three it saw. It then calls the plain constructor when all
 * three were present, or the cached default-filling constructor otherwise. toJson writes the three
 * keys in a fixed order through one shared string adapter.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParentJaldeNiaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ParentJaldeNiaDto>() {

    /**
     * Key order here fixes the indexes selectName returns: 0 is rpps, 1 is firstname, 2 is
     * lastname, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rpps", "firstname", "lastname")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rpps")

    override fun fromJson(reader: JsonReader): ParentJaldeNiaDto {
        var rpps: String? = null
        var firstname: String? = null
        var lastname: String? = null
        // Starts with all bits set; bit 0, 1 or 2 is cleared when its key is read, even when the
        // value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rpps = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three keys clears bits 0 to 2 of -1, giving 0xFFFFFFF8. With only rpps
        // present the mask is 0xFFFFFFFE, so set bits 1 and 2 tell the constructor to use the
        // defaults for firstname and lastname.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            ParentJaldeNiaDto(
                rpps = rpps,
                firstname = firstname,
                lastname = lastname
            )
        } else {
            // The reflective lookup happens once per adapter, and later calls reuse
            // constructorRef.
            val localConstructor = constructorRef ?: ParentJaldeNiaDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                rpps,
                firstname,
                lastname,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParentJaldeNiaDto?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("rpps")
        stringAdapter.toJson(writer, value.rpps)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.endObject()
    }
    @Volatile
    private var constructorRef: Constructor<ParentJaldeNiaDto>? = null

    override fun toString(): String {
        // 43 is the length of GeneratedJsonAdapter(ParentJaldeNiaDto).
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter").append('(').append("ParentJaldeNiaDto").append(')')
        return sb.toString()
    }
}
