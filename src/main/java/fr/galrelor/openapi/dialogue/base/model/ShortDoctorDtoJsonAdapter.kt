/*
 * Maps ShortDoctorDto to and from JSON objects with one Moshi adapter per value type. fromJson
 * reads fields in any order into locals and records in a bit mask which optional ones appeared.
 * When all of them appeared it calls the primary constructor. Otherwise it calls the Kotlin
 * default-argument constructor, which is looked up by reflection and cached. toJson writes all
 * five fields in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortDoctorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShortDoctorDto>() {
    /**
     * selectName returns a name's index in this list, so the when branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "birthdate"
        , "title", "lastname", "firstname")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
           "idUser")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Filled on the first read that lacks an optional field; volatile so other threads see the
     * stored value, though concurrent first reads may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShortDoctorDto>? = null

    override fun fromJson(reader: JsonReader): ShortDoctorDto {
        reader.beginObject()
        // Every bit starts set; a set bit i makes the default-argument constructor use parameter
        // i's default, so each optional field read clears its bit.
        var mask = -1
        var title: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var idUser: UUID? = null
        var birthdate: OffsetDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped with their whole value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; an explicit JSON null throws here,
                // whereas an absent key is only reported after the loop.
                0 -> idUser = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                1 -> birthdate = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    // Clears bit 2 for title; a JSON null still clears it and stores null, the
                    // same as the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        // The test below compares with -29, which is -1 minus bits 2, 3 and 4 (4 + 8 + 16); bits 0
        // and 1 for the required fields stay set.
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used
        if (mask == -29) {
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else {
                if (birthdate == null) {
                    throw Util.missingProperty("birthdate", "birthdate", reader)
                }
            }
            return ShortDoctorDto(idUser as UUID, birthdate as OffsetDateTime, title, lastname, firstname)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                val dtoClass = ShortDoctorDto::class.java
                // Seven slots: the five properties, the int mask and the marker type that singles
                // out the default-argument constructor.
                val parameterTypes = arrayOfNulls<Class<*>>(7)
                parameterTypes[0] = UUID::class.java
                parameterTypes[1] = OffsetDateTime::class.java
                parameterTypes[2] = String::class.java
                parameterTypes[3] = String::class.java
                parameterTypes[4] = String::class.java
                parameterTypes[5] = Int::class.javaPrimitiveType
                parameterTypes[6] = Util.DEFAULT_CONSTRUCTOR_MARKER
                constructor = dtoClass.getDeclaredConstructor(*parameterTypes)
                constructorRef = constructor
            }
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else {
                if (birthdate == null) {
                    throw Util.missingProperty("birthdate", "birthdate", reader)
                }
            }

            return constructor.newInstance(idUser, birthdate, title, lastname, firstname, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ShortDoctorDto?) {
        if (value == null) {
            // Null input throws at once; nullable values need this adapter wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("idUser")
            uuidAdapter.toJson(writer, value.idUser)
            writer.name("birthdate")
            offsetDateTimeAdapter.toJson(writer, value.birthdate)
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.name("lastname")
            stringAdapter.toJson(writer, value.lastname)
            writer.name("firstname")
            stringAdapter.toJson(writer, value.firstname)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val nameLength = "ShortDoctorDto".length
        // 22 covers the 21-character prefix plus the closing parenthesis, so the 14-character name
        // gives a capacity of 36.
        val capacity = nameLength + 22
        return StringBuilder(capacity).append("GeneratedJsonAdapter(").append("ShortDoctorDto").append(')').toString()
    }
}
