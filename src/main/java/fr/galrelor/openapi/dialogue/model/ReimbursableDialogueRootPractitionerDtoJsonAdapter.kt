/*
 * Converts JSON objects with the keys title, firstName, lastName and rppsNumber to and from
 * ReimbursableDialogueRootPractitionerDto, and all four values go through one shared nullable
 * string adapter. fromJson records in a bit mask which keys it saw. When all four keys arrive it
 * calls the plain constructor; otherwise it calls a reflectively found constructor that takes the
 * mask, so the absent values take their defaults.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReimbursableDialogueRootPractitionerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReimbursableDialogueRootPractitionerDto>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "firstName", "lastName", "rppsNumber")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    @Volatile
    private var constructorRef: Constructor<ReimbursableDialogueRootPractitionerDto>? = null
    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter").append('(').append("ReimbursableDialogueRootPractitionerDto").append(')') }

    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootPractitionerDto {
        var title: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var rppsNumber: String? = null
        // Starts with every bit set, and each key read clears its bit; an explicit JSON null also
        // clears the bit, so null is passed in place of the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    rppsNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only title and lastName arrive, mask is 0xfffffffa rather than 0xfffffff0,
        // so bits 2 and 8 stay set and firstName and rppsNumber take their defaults.
        if (mask == 0xfffffff0.toInt()) {
            return ReimbursableDialogueRootPractitionerDto(title, firstName, lastName, rppsNumber)
        } else {
            // The parameters are the four strings plus the int mask and the marker type of
            // Kotlin's default-argument constructor; a change to the DTO's constructor must be
            // mirrored here.
            val localConstructor = constructorRef ?: ReimbursableDialogueRootPractitionerDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(title, firstName, lastName, rppsNumber, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootPractitionerDto?) {
        if (value == null) {
            // A top-level null is refused; individual null fields are still written under their
            // names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("rppsNumber")
        stringAdapter.toJson(writer, value.rppsNumber)
        writer.endObject()
    }
}
