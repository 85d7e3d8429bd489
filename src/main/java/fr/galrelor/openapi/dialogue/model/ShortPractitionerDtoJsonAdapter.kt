/*
 * Converts ShortPractitionerDto to and from a JSON object with Moshi. fromJson gathers the four
 * fields in any order and records in mask0 which optional ones were read. It then calls the plain
 * constructor when all of them were read, and otherwise the reflective defaults constructor cached
 * in constructorRef. toJson writes the fields back in a fixed order through the same child
 * adapters.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID
import app.util.StringUtil

class ShortPractitionerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortPractitionerDto>() {

    /**
     * The index of each name is the case number in fromJson, so the two lists must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("idUser", "title", "lastname", "firstname")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idUser")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ShortPractitionerDto>? = null

    override fun fromJson(reader: JsonReader): ShortPractitionerDto {
        var idUser: UUID? = null
        var title: String? = null
        var lastname: String? = null
        var firstname: String? = null
        // All bits start set. Reading title, lastname or firstname clears bit 1, 2 or 3, matching
        // that parameter's position. Any bit still set means the default is used for that
        // parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idUser = uUIDAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idUser", "idUser", reader)

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 (2+4+8 = 14) cleared. With only idUser and title
        // present, mask0 is ~2 = 0xfffffffd, bits 2 and 3 stay set, and lastname and firstname
        // take their null defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            return ShortPractitionerDto(
                    idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                    title = title,
                    lastname = lastname,
                    firstname = firstname
            )
        } else {
            // Read the field once into a local, so the lookup and the call below use the same
            // reference even if another thread writes constructorRef.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ShortPractitionerDto::class.java.getDeclaredConstructor(
                        UUID::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The order is the declared parameters, then the mask, then a null marker. A missing
            // idUser throws before the call.
            return localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                title,
                lastname,
                firstname,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ShortPractitionerDto?) {
        // Callers that need JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uUIDAdapter.toJson(writer, value.idUser)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the length of the label string.
        return StringUtil.concatWithCapacity(42,
                "GeneratedJsonAdapter(ShortPractitionerDto)")
    }
}
