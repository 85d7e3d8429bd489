/*
 * Converts LifenDocumentExchangeDto to and from a JSON object, passing each field to a Moshi
 * adapter for its type. fromJson records in a bit mask which properties appeared. When both
 * appeared it calls the constructor directly. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection and cached after first use, so absent properties keep their
 * declared defaults. toJson always writes both names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LifenDocumentExchangeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifenDocumentExchangeDto>() {

    /**
     * Name order fixes the indices selectName returns: 0 for status, 1 for startDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "startDate"
    )

    private val statusAdapter: JsonAdapter<LifenDocumentExchangeStatus?> =
        moshi.adapter(LifenDocumentExchangeStatus::class.java, emptySet(), "status")

    private val startDateAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * lookup and stores an equivalent constructor.
     */
    @Volatile
     var cachedConstructor: Constructor<LifenDocumentExchangeDto>? = null

    override fun fromJson(reader: JsonReader): LifenDocumentExchangeDto {
        // All bits set means every defaultable parameter uses its default; a present key clears
        // its bit, even when its value is null.
        var mask0 = -1
        var status: LifenDocumentExchangeStatus? = null
        var startDate: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startDate = startDateAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared. Example: only status
        // present gives -2, so startDate falls back to its default.
        if (mask0 == -4) {
            return LifenDocumentExchangeDto(
                status = status,
                startDate = startDate
            )
        }
        val localConstructor = cachedConstructor
        val constructor: Constructor<LifenDocumentExchangeDto> = if (localConstructor == null){
            val newConstructor: Constructor<LifenDocumentExchangeDto> = LifenDocumentExchangeDto::class.java.getDeclaredConstructor(
                LifenDocumentExchangeStatus::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            cachedConstructor = newConstructor
             newConstructor
        }else{ localConstructor }
        return constructor.newInstance(
            /* status */
            status,
            /* startDate */
            startDate,
            /* mask0 */
            mask0,
            /* DefaultConstructorMarker */
            null
        )

    }

    override fun toJson(writer: JsonWriter, value: LifenDocumentExchangeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("startDate")
        startDateAdapter.toJson(writer, value.startDate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("LifenDocumentExchangeDto").append(')')
        }
    }
}
