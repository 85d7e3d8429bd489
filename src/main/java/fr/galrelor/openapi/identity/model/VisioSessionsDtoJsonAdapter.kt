/*
 * Reads and writes VisioSessionsDto as a JSON object through Moshi's streaming API. fromJson
 * decodes members in one pass and rejects a JSON null for any of the four required properties. For
 * the six optional properties, it clears a mask bit each time one appears. After the object
 * closes, every required property must have been seen. The mask then selects either the primary
 * constructor or a cached, reflectively found constructor that fills defaults for absent optional
 * properties. toJson emits all ten properties in the table's order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisioSessionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VisioSessionsDto>() {

    /**
     * Each name's index here is the selectName result that the when branches in fromJson switch
     * on, and it equals the mask bit for that property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idVisioSession", "refDoctor", "refPatient", "dateCreation", "roomName",
        "datePatient", "dateEnd", "doctorLastname", "doctorFirstname", "doctorTitle"
    )
    /**
     * One non-null UUID adapter serves all three required identifiers.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idVisioSession")
    /**
     * dateCreation is required and uses this non-null adapter. datePatient and dateEnd may be null
     * and share the nullable adapter below.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "roomName")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "datePatient")
    @Volatile
    private var constructorCache: Constructor<VisioSessionsDto>? = null

    /**
     * The capacity 38 equals the length of the appended text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(VisioSessionsDto)") }

    override fun fromJson(reader: JsonReader): VisioSessionsDto {
        var idVisioSession: UUID? = null
        var refDoctor: UUID? = null
        var refPatient: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var roomName: String? = null
        var datePatient: OffsetDateTime? = null
        var dateEnd: OffsetDateTime? = null
        var doctorLastname: String? = null
        var doctorFirstname: String? = null
        var doctorTitle: String? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 is a name absent from options; the name and value are skipped, so
            // unknown members are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The four required properties clear no mask bit. A JSON null fails immediately
                // with unexpectedNull, while absence is caught after the loop.
                0 -> {
                    idVisioSession = this.uUIDAdapter.fromJson(reader)
                    if (idVisioSession == null) {
                        throw Util.unexpectedNull("idVisioSession", "idVisioSession", reader)
                    }
                }
                1 -> {
                    refDoctor = this.uUIDAdapter.fromJson(reader)
                    if (refDoctor == null) {
                        throw Util.unexpectedNull("refDoctor", "refDoctor", reader)
                    }
                }
                2 -> {
                    refPatient = this.uUIDAdapter.fromJson(reader)
                    if (refPatient == null) {
                        throw Util.unexpectedNull("refPatient", "refPatient", reader)
                    }
                }
                3 -> {
                    dateCreation = this.offsetDateTimeAdapter.fromJson(reader)
                    if (dateCreation == null) {
                        throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                    }
                }
                // and -17 clears bit 4 (value 16), and the branches below clear bits 5 to 9. An
                // explicit JSON null still clears the bit, so null overrides the default.
                4 -> {
                    roomName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    datePatient = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    dateEnd = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    doctorLastname = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    doctorFirstname = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    doctorTitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -1009 is -1 with bits 4 to 9 cleared (-1 - 1008), so every optional property appeared.
        // Bits 0 to 3 stay set even then. Example: required members plus only roomName give -1 and
        // -17 = -17, so the reflective branch runs.
        return if (mask == -1009) {
            // These checks run before construction in both branches. Each one throws
            // missingProperty for a required name that never appeared.
            if (idVisioSession == null) {
                throw Util.missingProperty("idVisioSession", "idVisioSession", reader)
            }
            if (refDoctor == null) {
                throw Util.missingProperty("refDoctor", "refDoctor", reader)
            }
            if (refPatient == null) {
                throw Util.missingProperty("refPatient", "refPatient", reader)
            }
            if (dateCreation == null) {
                throw Util.missingProperty("dateCreation", "dateCreation", reader)
            }
            VisioSessionsDto(
                idVisioSession, refDoctor, refPatient, dateCreation, roomName, datePatient, dateEnd,
                doctorLastname, doctorFirstname, doctorTitle
            )
        } else {
            var constructor = this.constructorCache
            if (constructor == null) {
                val defaultConstructorMarker = Util.DEFAULT_CONSTRUCTOR_MARKER
                // This is Kotlin's defaults-aware constructor: the ten property types plus an Int
                // mask and a marker. Each set bit for a parameter with a default selects that
                // default. Bits 0 to 3 have no default to apply, so the passed values are used.
                constructor = VisioSessionsDto::class.java.getDeclaredConstructor(
                    UUID::class.java, UUID::class.java, UUID::class.java,
                    OffsetDateTime::class.java, String::class.java, OffsetDateTime::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, defaultConstructorMarker
                )
                this.constructorCache = constructor
            }
            if (idVisioSession == null) {
                throw Util.missingProperty("idVisioSession", "idVisioSession", reader)
            }
            if (refDoctor == null) {
                throw Util.missingProperty("refDoctor", "refDoctor", reader)
            }
            if (refPatient == null) {
                throw Util.missingProperty("refPatient", "refPatient", reader)
            }
            if (dateCreation == null) {
                throw Util.missingProperty("dateCreation", "dateCreation", reader)
            }
            // Absent optional properties are passed as null, and the mask decides which of them
            // are replaced by defaults. The final null fills the marker slot.
            val newInstance = constructor!!.newInstance(
                idVisioSession, refDoctor, refPatient, dateCreation, roomName, datePatient, dateEnd,
                doctorLastname, doctorFirstname, doctorTitle, mask, null
            )
            newInstance
        }
    }

    /**
     * Property names and order follow the options table, so output parses back through fromJson.
     * Whether null optional values appear follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VisioSessionsDto?) {
        // A null top-level value is rejected instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("idVisioSession")
        this.uUIDAdapter.toJson(writer, value.idVisioSession)
        writer.name("refDoctor")
        this.uUIDAdapter.toJson(writer, value.refDoctor)
        writer.name("refPatient")
        this.uUIDAdapter.toJson(writer, value.refPatient)
        writer.name("dateCreation")
        this.offsetDateTimeAdapter.toJson(writer, value.dateCreation)
        writer.name("roomName")
        this.nullableStringAdapter.toJson(writer, value.roomName)
        writer.name("datePatient")
        this.nullableOffsetDateTimeAdapter.toJson(writer, value.datePatient)
        writer.name("dateEnd")
        this.nullableOffsetDateTimeAdapter.toJson(writer, value.dateEnd)
        writer.name("doctorLastname")
        this.nullableStringAdapter.toJson(writer, value.doctorLastname)
        writer.name("doctorFirstname")
        this.nullableStringAdapter.toJson(writer, value.doctorFirstname)
        writer.name("doctorTitle")
        this.nullableStringAdapter.toJson(writer, value.doctorTitle)
        writer.endObject()
    }
}
