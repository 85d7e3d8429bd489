/*
 * Converts PlaceDto to and from JSON with Moshi. fromJson reads the object once, matches keys
 * through options, and clears one mask bit for each optional property it sees. If it saw all of
 * them, it calls the plain constructor. Otherwise it calls the Kotlin default-argument
 * constructor, which it looks up once by reflection and caches in constructorRef. toJson writes
 * every key in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceDto>() {

    /**
     * Key order fixes the indices that selectName returns, so the when branches in fromJson must
     * follow this order.
     */
    private val options = JsonReader.Options.of(
        "placeType", "name", "departmentCode", "inseeCode",
    )

    private val placeTypeAdapter = moshi.adapter<PlacesTypesCe>(
        PlacesTypesCe::class.java, emptySet(), "placeType",
    )

    private val nameAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "name",
    )

    /**
     * Volatile, so a constructor cached by one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceDto>? = null

    override fun fromJson(reader: JsonReader): PlaceDto {
        var placeType: PlacesTypesCe? = null
        var name: String? = null
        var departmentCode: String? = null
        var inseeCode: String? = null
        // A bit is cleared for each optional property read; any bit still set falls back to its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null fails for placeType
            // but is kept for the optional strings, and it still clears their bit.
            when (reader.selectName(options)) {
                0 -> placeType =
                    placeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeType", "placeType", reader)
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    departmentCode = nameAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    inseeCode = nameAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF1 is -1 with bits 1 to 3 cleared, which means every optional key appeared, so
        // no default is needed.
        if (mask == 0xFFFFFFF1.toInt()) {
            return PlaceDto(
                placeType = placeType ?: throw Util.missingProperty("placeType", "placeType", reader),
                name = name,
                departmentCode = departmentCode,
                inseeCode = inseeCode,
            )
        }

        // The parameters are the declared ones in order, then the mask and a marker. With only
        // placeType and name present, the mask is 0xFFFFFFFD, so bits 2 and 3 stay set and
        // departmentCode and inseeCode take their defaults.
        val constructor = constructorRef ?: PlaceDto::class.java.getDeclaredConstructor(
            PlacesTypesCe::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        return constructor.newInstance(
            placeType ?: throw Util.missingProperty("placeType", "placeType", reader),
            name,
            departmentCode,
            inseeCode,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceDto?) {
        // To read or write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeType")
        placeTypeAdapter.toJson(writer, value.placeType)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("departmentCode")
        nameAdapter.toJson(writer, value.departmentCode)
        writer.name("inseeCode")
        nameAdapter.toJson(writer, value.inseeCode)
        writer.endObject()
    }

    /**
     * Capacity 30 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(PlaceDto)") }
}
