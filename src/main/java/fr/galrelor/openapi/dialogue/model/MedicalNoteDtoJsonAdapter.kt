/*
 * Serializes MedicalNoteDto to and from a JSON object for Moshi. fromJson collects the eight
 * properties into nullable locals. It rejects an explicit null for any of the four required ones
 * at once and an absent required one after the object is closed, while mask0 records which
 * defaulted fields were seen. When all four were seen it calls the primary constructor; otherwise
 * it calls the Kotlin synthetic constructor reflectively so unseen fields take their null
 * defaults. toJson writes every property in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi JSON adapter for [MedicalNoteDto].
 * Fields `note`, `practitionerId`, `doctorLastname`, `doctorFirstname` are **nullable** and default to `null`.
 * The other fields throw if missing from the JSON.
 */
class MedicalNoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MedicalNoteDto>() {

    /**
     * Set lazily by the first read that lacks an optional key, then reused. Reads in which all
     * four optional keys appear never touch it.
     */
    @Volatile
    private var constructorRef: Constructor<MedicalNoteDto>? = null

    /**
     * Positions 0 to 7 match the when branches in fromJson and the order of the DTO's constructor
     * parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idMedicalNote",
        "dateCreation",
        "refUser",
        "refDoctor",
        "note",
        "practitionerId",
        "doctorLastname",
        "doctorFirstname"
    )

    /**
     * Used alike for idMedicalNote, refUser and refDoctor.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idMedicalNote")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")
    /**
     * Shared by all four optional string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): MedicalNoteDto {
        // A required holder still null after the loop means its key never appeared.
        var idMedicalNote: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var refUser: UUID? = null
        var refDoctor: UUID? = null
        var note: String? = null
        var practitionerId: String? = null
        var doctorLastname: String? = null
        var doctorFirstname: String? = null
        var mask0 = -1 // un bit effacé par champ lu parmi `note`, `practitionerId`, `doctorLastname` et `doctorFirstname` (nullable + optionnels)

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, and that key's name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A present but null required value fails here with unexpectedNull, before the
                // rest of the object is read.
                0 -> idMedicalNote = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idMedicalNote", "idMedicalNote", reader)
                1 -> dateCreation = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                2 -> refUser = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                3 -> refDoctor = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refDoctor", "refDoctor", reader)
                // also runs only after the value is read, so a failed read leaves the bit set. A
                // JSON null still clears it. 0x10 is bit 4, the position of note in the
                // constructor.
                4 -> note = stringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x10.inv() }
                5 -> practitionerId = stringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x20.inv() }
                6 -> doctorLastname = stringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x40.inv() }
                7 -> doctorFirstname = stringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x80.inv() }
            }
        }
        // Closing the object first means missing required properties are reported only after the
        // whole object has been consumed.
        reader.endObject()

        // Example: all eight keys present clears 0x10, 0x20, 0x40 and 0x80 from -1, giving
        // 0xFFFFFF0F. The low four bits stay set because the required parameters have no defaults
        // to select.
        if (mask0 == 0xFFFFFF0F.toInt()) {
            return MedicalNoteDto(
                idMedicalNote = idMedicalNote
                    ?: throw Util.missingProperty("idMedicalNote", "idMedicalNote", reader),
                dateCreation = dateCreation
                    ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                refUser = refUser
                    ?: throw Util.missingProperty("refUser", "refUser", reader),
                refDoctor = refDoctor
                    ?: throw Util.missingProperty("refDoctor", "refDoctor", reader),
                note = note,
                practitionerId = practitionerId,
                doctorLastname = doctorLastname,
                doctorFirstname = doctorFirstname
            )
        }

        // The parameter types must mirror the constructor positionally, followed by the int mask
        // and the DefaultConstructorMarker, or the lookup throws.
        val constructor: Constructor<MedicalNoteDto> = this.constructorRef
            ?: MedicalNoteDto::class.java.getDeclaredConstructor(
                UUID::class.java, OffsetDateTime::class.java, UUID::class.java,
                UUID::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: an object with only the required keys leaves mask0 = -1. Bits 4 to 7 are set,
        // so note, practitionerId, doctorLastname and doctorFirstname take their default null. The
        // last null fills the marker slot.
        return constructor.newInstance(
            idMedicalNote ?: throw Util.missingProperty("idMedicalNote", "idMedicalNote", reader),
            dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
            refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
            refDoctor ?: throw Util.missingProperty("refDoctor", "refDoctor", reader),
            note,
            practitionerId,
            doctorLastname,
            doctorFirstname,
            mask0,
            null
        )
    }

    /**
     * Null is refused; callers wrap the adapter in nullSafe() to emit a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MedicalNoteDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every name is written, nullable ones included, in the same order as options.
        writer.name("idMedicalNote"); uuidAdapter.toJson(writer, value_.idMedicalNote)
        writer.name("dateCreation"); offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("refUser"); uuidAdapter.toJson(writer, value_.refUser)
        writer.name("refDoctor"); uuidAdapter.toJson(writer, value_.refDoctor)
        writer.name("note"); stringAdapter.toJson(writer, value_.note)
        writer.name("practitionerId"); stringAdapter.toJson(writer, value_.practitionerId)
        writer.name("doctorLastname"); stringAdapter.toJson(writer, value_.doctorLastname)
        writer.name("doctorFirstname"); stringAdapter.toJson(writer, value_.doctorFirstname)
        writer.endObject()
    }

    /**
     * Label used when Moshi prints this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MedicalNoteDto)"
}
