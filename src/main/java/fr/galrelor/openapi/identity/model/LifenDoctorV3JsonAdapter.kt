/*
 * Reads and writes LifenDoctorV3 as a JSON object of six optional string keys, all served by one
 * nullable String adapter. fromJson keeps a bit mask in which bits 0 to 5 are cleared as lastName,
 * firstName, postalCode, city, rpps and displayLabel are read, and it skips unknown keys. If all
 * six keys arrived it builds the object directly. Otherwise it passes the mask to the reflected
 * synthetic default-argument constructor, cached in constructorRef, so that absent keys get the
 * class's defaults.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

class LifenDoctorV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LifenDoctorV3>() {
    /**
     * Option indices 0 to 5 follow this order, and both the when branches and the mask bits rely
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastName", "firstName",
        "postalCode", "city", "rpps", "displayLabel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lastName")

    @Volatile
    private var constructorRef: Constructor<LifenDoctorV3>? = null

    override fun fromJson(reader: JsonReader): LifenDoctorV3 {
        var lastName: String? = null
        var firstName: String? = null
        var postalCode: String? = null
        var city: String? = null
        var rpps: String? = null
        var displayLabel: String? = null
        // -1 has every bit set, meaning every property still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit: the key counts as present, and null is
                    // passed explicitly.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    rpps = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    displayLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is ~63, with all six bits cleared. If rpps is the only key missing, mask0 is
        // 0xFFFFFFEF, bit 4 stays set, and the reflective path supplies rpps's default.
        if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return LifenDoctorV3(
                lastName = lastName,
                firstName = firstName,
                postalCode = postalCode,
                city = city,
                rpps = rpps,
                displayLabel = displayLabel
            )
        }
        val localConstructor = this.constructorRef
        return if (localConstructor == null) {
            // The constructor takes six String parameters, then the int mask and the
            // DefaultConstructorMarker, for which null is passed.
            val constructor = LifenDoctorV3::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructor
            constructor.newInstance(
                lastName, firstName, postalCode, city, rpps, displayLabel, mask0, null)
        } else {
            localConstructor.newInstance(
                lastName, firstName, postalCode, city, rpps, displayLabel, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LifenDoctorV3?) {
        // A null value is refused here, so null handling stays with a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, each through the same adapter.
        writer.beginObject()
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("rpps")
        nullableStringAdapter.toJson(writer, value.rpps)
        writer.name("displayLabel")
        nullableStringAdapter.toJson(writer, value.displayLabel)
        writer.endObject()
    }

    /**
     * 35 is the text's exact length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LifenDoctorV3").append(')')
    }
}
