/*
 * Converts UpdateJaldeNiaDto to and from a JSON object with Moshi. fromJson requires
 * jaldeNiaStatus, failing at once on a JSON null and on an absent key after the object is closed;
 * rpps may be absent or null. Reading rpps sets a mask that picks the plain constructor. Without
 * it, the default-argument constructor, looked up once by reflection and cached in constructorRef,
 * supplies the rpps default.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateJaldeNiaDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateJaldeNiaDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "jaldeNiaStatus",
            "rpps",
        )

    private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatusDte> =
        moshi.adapter(
            PatientsJaldeNiaStatusDte::class.java,
            emptySet(),
            "jaldeNiaStatus",
        )

    private val rppsAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "rpps",
        )

    @Volatile
    private var constructorRef: Constructor<UpdateJaldeNiaDto>? = null

    override fun fromJson(reader: JsonReader): UpdateJaldeNiaDto {
        var _jaldeNiaStatus: PatientsJaldeNiaStatusDte? = null
        var _rpps: kotlin.String? = null
        // Bit 1 is cleared once rpps was read; otherwise the constructor default applies
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the adapter means the JSON value was null, which is rejected here;
                // absence of the key is caught later by missingProperty.
                0 -> _jaldeNiaStatus = jaldeNiaStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus", reader)
                1 -> {
                    _rpps = rppsAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 (value 2) cleared. An explicit null is recorded the same
                    // way and passed on as is.
                    mask0 = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both paths check jaldeNiaStatus again, because the loop only ensures it is non-null when
        // the key was present.
        if (mask0 == -3) {
            return UpdateJaldeNiaDto(
                jaldeNiaStatus = _jaldeNiaStatus
                    ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
                rpps = _rpps,
            )
        }
        // Matches the synthetic constructor Kotlin generates for default arguments: both
        // properties in order, then the int mask and the marker. With mask0 = -1 the rpps bit is
        // set, so rpps takes its default.
        val localConstructor = constructorRef
            ?: UpdateJaldeNiaDto::class.java.getDeclaredConstructor(
                PatientsJaldeNiaStatusDte::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            _jaldeNiaStatus
                ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
            _rpps,
            mask0,
            null,
        )
    }

    /**
     * Both keys are written on every call; a null rpps goes to the writer as a null value.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateJaldeNiaDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("jaldeNiaStatus")
        jaldeNiaStatusAdapter.toJson(writer, value_.jaldeNiaStatus)
        writer.name("rpps")
        rppsAdapter.toJson(writer, value_.rpps)
        writer.endObject()
    }

    /**
     * 43 is only the initial capacity of the builder; the text built is the same for any capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateJaldeNiaDto").append(')')
    }
}
