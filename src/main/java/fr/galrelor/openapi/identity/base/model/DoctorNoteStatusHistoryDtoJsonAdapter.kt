/*
 * Converts between DoctorNoteStatusHistoryDto and JSON objects through Moshi. fromJson reads the
 * six keys in any order and requires status, startDate and endDate to be present and non-null,
 * while the three userModifier fields may be absent or null. A bit mask tracks which optional keys
 * appeared. If all three did, the plain constructor runs; otherwise the Kotlin defaults
 * constructor is found once by reflection, cached and given the mask. toJson writes all six keys
 * in declaration order, nulls included.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DoctorNoteStatusHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DoctorNoteStatusHistoryDto>() {
    /**
     * The index in this list is what selectName returns. Indices 0 to 2 are the required fields
     * and 3 to 5 the defaulted ones, matching the parameter positions used for mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "startDate",
        "endDate", "userModifierId", "userModifierFirstname", "userModifierLastname")

    private val statusAdapter: JsonAdapter<FeesNoteStatus> =
        moshi.adapter(FeesNoteStatus::class.java, emptySet(), "status")

    /**
     * One OffsetDateTime adapter serves both startDate and endDate. Adapters are looked up once,
     * when this adapter is built, from the given Moshi instance.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * This adapter is declared nullable, so a JSON null is kept as null rather than rejected as it
     * is for the required fields. The String adapter below does the same for both name fields.
     */
    private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
        "userModifierId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userModifierFirstname")

    @Volatile
private var constructorRef: Constructor<DoctorNoteStatusHistoryDto>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DoctorNoteStatusHistoryDto").append(')')
        }

    override fun fromJson(reader: JsonReader): DoctorNoteStatusHistoryDto {
        var status: FeesNoteStatus? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var userModifierId: UUID? = null
        var userModifierFirstname: String? = null
        var userModifierLastname: String? = null
        // All bits start set. Bits 3, 4 and 5 (values 8, 0x10 and 0x20) belong to userModifierId,
        // userModifierFirstname and userModifierLastname, and each bit is cleared when its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                1 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startDate", "startDate", reader)
                2 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endDate", "endDate", reader)
                3 -> {
                    userModifierId = uuidAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    userModifierFirstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userModifierLastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3 to 5 (0x38) cleared. For example, JSON carrying only
        // userModifierId besides the required keys gives mask0 0xfffffff7, so the reflective
        // branch runs and both name fields take their null defaults.
        if (mask0 == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DoctorNoteStatusHistoryDto(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                userModifierId = userModifierId,
                userModifierFirstname = userModifierFirstname,
                userModifierLastname = userModifierLastname
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DoctorNoteStatusHistoryDto> = this.constructorRef ?:
                DoctorNoteStatusHistoryDto::class.java.getDeclaredConstructor(FeesNoteStatus::class.java,
                    OffsetDateTime::class.java, OffsetDateTime::class.java, UUID::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching the constructor means the reflective lookup happens only on the
                    // first call that needs it, and the volatile field makes the stored value
                    // visible to other threads.
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                userModifierId,
                userModifierFirstname,
                userModifierLastname,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DoctorNoteStatusHistoryDto?) {
        // Null input is refused here, so writing a null requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        offsetDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("userModifierId")
        uuidAdapter.toJson(writer, value_.userModifierId)
        writer.name("userModifierFirstname")
        stringAdapter.toJson(writer, value_.userModifierFirstname)
        writer.name("userModifierLastname")
        stringAdapter.toJson(writer, value_.userModifierLastname)
        writer.endObject()
    }
}
