/*
 * Converts ParentJaldeNiaDto to and from a JSON object whose three names are all optional strings,
 * read and written through one shared string adapter. fromJson records in a bit mask which names
 * appeared. When all three were present, it builds the object directly; otherwise it uses a cached
 * default-arguments constructor found by reflection. toJson always writes the three names in the
 * same order as options.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentJaldeNiaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ParentJaldeNiaDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "rpps",
        "firstname",
        "lastname"
    )

    /**
     * One delegate serves all three fields because they share the same nullable String type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rpps")

    @Volatile
    private var constructorRef: Constructor<ParentJaldeNiaDto>? = null

    override fun fromJson(reader: JsonReader): ParentJaldeNiaDto {
        var rpps: String? = null
        var firstname: String? = null
        var lastname: String? = null
        // Each branch below clears its own bit: rpps clears bit 0, firstname bit 1 and lastname
        // bit 2. None of the fields is required, so there is no null or missing check, and an
        // empty object {} leaves the mask at -1.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rpps = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 clear, meaning all three names were present, even if some
        // were null. Example: with only rpps present, -1 and 0xfffffffe gives 0xfffffffe, so the
        // reflective path supplies the defaults for firstname and lastname.
        return if (mask == 0xfffffff8.toInt()) {
            ParentJaldeNiaDto(
                rpps = rpps,
                firstname = firstname,
                lastname = lastname
            )
        } else {
            // The lookup uses the three String parameters followed by the primitive int mask and
            // the marker type. The result is stored in constructorRef, so later reads that omit a
            // name skip the reflection.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                ParentJaldeNiaDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                rpps,
                firstname,
                lastname,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParentJaldeNiaDto?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ParentJaldeNiaDto)"
}
