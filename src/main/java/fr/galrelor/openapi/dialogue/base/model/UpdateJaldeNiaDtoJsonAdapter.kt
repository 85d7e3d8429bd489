/*
 * Reads and writes a two-key JSON object through two child adapters, looked up once per instance.
 * fromJson collects the keys in any order and clears bit 0x2 of mask0 when rpps is seen.
 * Afterwards it uses the primary constructor if rpps was present, or the reflective defaults
 * constructor, cached in constructorRef, if not. toJson always writes both keys.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Reads and writes UpdateJaldeNiaDto. jaldeNiaStatus is required; rpps may be absent or
 * null.
 */
internal class UpdateJaldeNiaDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateJaldeNiaDto>() {
    /**
     * Index 1 for rpps is also its constructor parameter index, so its default bit is 1 shl 1 =
     * 0x2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("jaldeNiaStatus", "rpps")

    private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatus> =
        moshi.adapter(PatientsJaldeNiaStatus::class.java, emptySet(), "jaldeNiaStatus")

    /**
     * Nullable type: fromJson stores a JSON null for rpps instead of rejecting it.
     */
    private val rppsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rpps")

    @Volatile
    private var constructorRef: Constructor<UpdateJaldeNiaDto>? = null

    override fun fromJson(reader: JsonReader): UpdateJaldeNiaDto {
        var jaldeNiaStatus: PatientsJaldeNiaStatus? = null
        var rpps: String? = null
        reader.beginObject()
        // -1 keeps the default bit for rpps set until the key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jaldeNiaStatus =
                        jaldeNiaStatusAdapter.fromJson(reader)
                            ?: throw unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus", reader)
                }

                1 -> {
                    rpps = rppsAdapter.fromJson(reader)
                    // 0xFFFFFFFD is ~0x2. The bit is cleared even when the value is null, so
                    // {"rpps":null} takes the primary constructor.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: an object with only jaldeNiaStatus leaves mask0 = -1, which is not ~0x2, so the
        // reflective branch runs and rpps gets its default.
        reader.endObject()
        // All properties with defaults were present: use the primary constructor
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return UpdateJaldeNiaDto(
                jaldeNiaStatus = jaldeNiaStatus ?: throw missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
                rpps = rpps,
            )
        } else {
            // Defaults constructor parameters, in order: PatientsJaldeNiaStatus, String, Int
            // mask, DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UpdateJaldeNiaDto::class.java.getDeclaredConstructor(
                PatientsJaldeNiaStatus::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            // jaldeNiaStatus is checked first, so an absent required key throws
            // missingProperty before the constructor runs.
            return localConstructor.newInstance(
                jaldeNiaStatus ?: throw missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
                rpps,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes both keys; a null rpps goes to its adapter, and whether the key is kept depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UpdateJaldeNiaDto?,
    ) {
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
     * A fixed label that names the handled type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateJaldeNiaDto)"
    }
}
