/*
 * Converts ConversationDoctorDto to and from a JSON object with Moshi. fromJson reads keys in any
 * order, treating idUser and birthdate as required and tracking the four optional text properties
 * in a bit mask. When all four optional keys appeared it calls the constructor directly. Otherwise
 * it calls Kotlin's synthetic defaults constructor, found by reflection on first need and cached
 * in constructorRef. toJson writes all six keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationDoctorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationDoctorDto>() {

    /**
     * The position of each key is the index selectName returns and the when branches match, so
     * both must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser", 
        "birthdate", 
        "lastname", 
        "firstname", 
        "title", 
        "signature"
    )

    private val uUIDAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java, emptySet(), "idUser")

    private val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime> = moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Shared by lastname, firstname, title and signature.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "lastname")

    /**
     * Concurrent first calls may each look the constructor up and store it, and any stored value
     * is an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConversationDoctorDto>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConversationDoctorDto").append(')')
    }

    override fun fromJson(reader:JsonReader): ConversationDoctorDto {
        var idUser: java.util.UUID? = null
        var birthdate: java.time.OffsetDateTime? = null
        var lastname: kotlin.String? = null
        var firstname: kotlin.String? = null
        var title: kotlin.String? = null
        var signature: kotlin.String? = null
		// Bits 2 to 5 stand for the optional text properties; a set bit tells the synthetic
		// constructor to use that parameter's default.
		var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // This property is required, so a JSON null fails here at once with
                    // unexpectedNull, and no mask bit is touched because the property has no
                    // default.
                    idUser = uUIDAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                }
                1 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                }
                2 -> {
                    // A JSON null still clears the bit and is passed explicitly, which gives the
                    // same result as the null default.
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    signature = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 keeps bits 0 and 1 set and clears bits 2 to 5, meaning all four optional keys
        // appeared; with only lastname and title present, mask0 is 0xFFFFFFEB and the reflective
        // branch supplies defaults for firstname and signature.
        return if (mask0 == 0xFFFFFFC3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConversationDoctorDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                lastname = lastname,
                firstname = firstname,
                title = title,
                signature = signature
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ConversationDoctorDto> = this.constructorRef ?:
                ConversationDoctorDto::class.java.getDeclaredConstructor(java.util.UUID::class.java, java.time.OffsetDateTime::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Required keys are checked before the call on this branch too, so an absent idUser or
            // birthdate throws missingProperty. Bits 0 and 1 stay set, but the synthetic
            // constructor reads only the bits of parameters that have defaults.
            localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                lastname,
                firstname,
                title,
                signature,
                mask0,
                null
            )
        }
    }

    /**
     * A null DTO is rejected; null optional strings are handed to the string adapter as they are.
     */
    override fun toJson(writer: JsonWriter, value_: ConversationDoctorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uUIDAdapter.toJson(writer, value_.idUser)

        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)

        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)

        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)

        writer.endObject()
    }
}
