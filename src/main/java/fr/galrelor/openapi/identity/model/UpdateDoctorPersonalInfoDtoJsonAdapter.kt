/*
 * Converts UpdateDoctorPersonalInfoDto to and from JSON, where idUser is required and five address
 * strings are optional. fromJson fills locals and tracks in mask0 which optional keys were
 * present. If all five were present, it calls the constructor directly. Otherwise it uses the
 * defaults constructor found by reflection and cached in constructorRef, so absent keys take their
 * defaults. toJson writes all six properties in declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UpdateDoctorPersonalInfoDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateDoctorPersonalInfoDto>() {
    /**
     * Each name's index here is its when branch in fromJson and, for the optional keys, the mask
     * bit it clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser", "address1", "address2", "city",
        "zipCode", "codeCountry"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(),
        "idUser"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "address1"
    )

    /**
     * Stays null until the first object that lacks an optional key; later reflective calls reuse
     * it.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateDoctorPersonalInfoDto>? =
        null

    override fun fromJson(reader: JsonReader): UpdateDoctorPersonalInfoDto {
        var idUser: UUID? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var codeCountry: String? = null
        // Bit i set means optional parameter i was not read. Bit 0 belongs to idUser and is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null idUser throws unexpectedNull here, not missingProperty.
                    idUser = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                }

                1 -> {
                    address1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    address2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so that the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 through 5 cleared. For example, JSON with only idUser and
        // city clears just bit 3, giving 0xfffffff7. The reflective branch then runs, and the four
        // missing address fields default to null.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateDoctorPersonalInfoDto(
                idUser = idUser ?: throw Util.missingProperty(
                    "idUser", "idUser", reader
                ),
                address1 = address1,
                address2 = address2,
                city = city,
                zipCode = zipCode,
                codeCountry = codeCountry
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: 
                UpdateDoctorPersonalInfoDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Arguments follow the getDeclaredConstructor order: six properties, then mask0, then
            // null for the marker. A missing idUser throws before the call.
            return localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                address1,
                address2,
                city,
                zipCode,
                codeCountry,
                mask0,
                null
            ) as UpdateDoctorPersonalInfoDto
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateDoctorPersonalInfoDto?) {
        // A null value throws; a caller needing null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value.idUser)
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value.codeCountry)
        writer.endObject()
    }

    /**
     * 49 is exactly the length of the returned label.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(UpdateDoctorPersonalInfoDto)") }
}
