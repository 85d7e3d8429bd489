/*
 * Maps PlaceCo to and from JSON. placeType is handled by the adapter Moshi provides for
 * PlacesTypesCe, and the three optional strings use a shared String adapter. placeType is
 * required: a JSON null stops parsing at once, and a missing key fails when the object is built.
 * The other keys clear mask bits, and the mask picks between the plain constructor and a
 * reflective default-argument constructor cached in constructorRef. toJson writes all four keys,
 * starting with placeType.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaceCoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceCo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placeType", "name",
        "departmentCode", "inseeCode")
    private val placeTypeAdapter: JsonAdapter<PlacesTypesCe> = moshi.adapter(PlacesTypesCe::class.java,
        emptySet(), "placeType")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<PlaceCo>? = null

    override fun fromJson(reader: JsonReader): PlaceCo {
        var placeType: PlacesTypesCe? = null
        var name: String? = null
        var departmentCode: String? = null
        var inseeCode: String? = null
        // placeType never touches the mask. Bits 1 to 3 follow name, departmentCode and inseeCode,
        // which are their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null placeType is rejected while reading, before any later keys are seen.
                    placeType = placeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeType",
                        "placeType", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    departmentCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    inseeCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 is -1 with 0x0E cleared, meaning all three optional keys were read. For
        // example, a body with placeType and name only leaves 0xFFFFFFFD, so departmentCode and
        // inseeCode take their defaults via reflection.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            return PlaceCo(
                placeType =
                    placeType ?: throw Util.missingProperty("placeType", "placeType", reader),
                name = name,
                departmentCode = departmentCode,
                inseeCode = inseeCode
            )
        } else {
            // The constructor is found once, by the four property types followed by the Int mask
            // and the marker type, and then reused.
            val localConstructor: Constructor<PlaceCo> = this.constructorRef
                ?: PlaceCo::class.java.getDeclaredConstructor(
                    PlacesTypesCe::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // placeType is checked before the call, so a body lacking it fails with a
            // missing-property error rather than reaching the constructor.
            return localConstructor.newInstance(
                placeType ?: throw Util.missingProperty("placeType", "placeType",
                    reader), name,
                departmentCode, inseeCode, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaceCo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("placeType")
        placeTypeAdapter.toJson(writer, value.placeType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("departmentCode")
        stringAdapter.toJson(writer, value.departmentCode)
        writer.name("inseeCode")
        stringAdapter.toJson(writer, value.inseeCode)
        writer.endObject()
    }

    /**
     * 29 equals 21 prefix characters, 7 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PlaceCo").append(')')
    }
}
