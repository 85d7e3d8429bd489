/*
 * Converts MedicalNotesSet objects to and from JSON objects through Moshi, handing each value to a
 * UUID, OffsetDateTime or String adapter obtained once when this adapter is built. fromJson
 * matches names against a fixed options table, keeps each value in a local, and records in mask0
 * which of the three optional strings appeared. After the object ends, a mask check picks either
 * the plain constructor or a Kotlin defaults constructor that is found by reflection and cached
 * after first use. toJson writes all nine properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

/**
 * Generated adapter for [MedicalNotesSet]
 */
internal class MedicalNotesSetJsonAdapter(moshi: Moshi) : JsonAdapter<MedicalNotesSet>() {
    /**
     * Each name's position is the index that selectName returns and that the when in fromJson
     * matches on, so reordering or inserting a name here shifts every branch after it.
     */
    private val options = JsonReader.Options.of("idMedicalNote", "dateCreation", "refUser",
            "refDoctor", "refUniverse", "refOrganizationConfig", "note", "doctorLastname",
            "doctorFirstname")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idMedicalNote")

    private val offsetDateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java,
            emptySet(), "dateCreation")

    /**
     * Declared nullable and shared by note, doctorLastname and doctorFirstname, whose read results
     * are stored without a null check.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "note")

    @Volatile
    private var constructor: Constructor<MedicalNotesSet>? = null

    override fun fromJson(reader: JsonReader): MedicalNotesSet {
        var idMedicalNote: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var refUser: UUID? = null
        var refDoctor: UUID? = null
        var refUniverse: UUID? = null
        var refOrganizationConfig: UUID? = null
        var note: String? = null
        var doctorLastname: String? = null
        var doctorFirstname: String? = null
        // Starts with every bit set. Reading an optional property clears the bit at its
        // constructor position: note is 6 (0x40), doctorLastname is 7 (0x80) and doctorFirstname
        // is 8 (0x100). A bit that is still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options gives -1, and the name and its whole value, nested
                    // objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property throws at once. A repeated key overwrites
                // the earlier value, and an absent key is caught after the loop.
                0 -> idMedicalNote = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("idMedicalNote",
                        "idMedicalNote", reader)
                1 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("dateCreation",
                        "dateCreation", reader)
                2 -> refUser = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refUser", "refUser", reader)
                3 -> refDoctor = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refDoctor", "refDoctor",
                        reader)
                4 -> refUniverse = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refUniverse",
                        "refUniverse", reader)
                5 -> refOrganizationConfig = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refOrganizationConfig",
                        "refOrganizationConfig", reader)
                6 -> {
                    note = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present and replaces the default.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    doctorLastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    doctorFirstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 6, 7 and 8 from all ones gives 0xFFFFFE3F, so this branch runs only when
        // all three strings appeared. With just note present, mask0 is 0xFFFFFFBF and the else
        // branch runs with bits 7 and 8 still set.
        if (mask0 == 0xFFFFFE3F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MedicalNotesSet(
                    idMedicalNote = idMedicalNote ?: throw missingProperty("idMedicalNote", "idMedicalNote", reader),
                    dateCreation = dateCreation ?: throw missingProperty("dateCreation", "dateCreation", reader),
                    refUser = refUser ?: throw missingProperty("refUser", "refUser", reader),
                    refDoctor = refDoctor ?: throw missingProperty("refDoctor", "refDoctor", reader),
                    refUniverse = refUniverse ?: throw missingProperty("refUniverse", "refUniverse", reader),
                    refOrganizationConfig = refOrganizationConfig ?: throw missingProperty("refOrganizationConfig",
                            "refOrganizationConfig", reader),
                    note = note,
                    doctorLastname = doctorLastname,
                    doctorFirstname = doctorFirstname
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructor ?: MedicalNotesSet::class.java.getDeclaredConstructor(UUID::class.java,
                    OffsetDateTime::class.java, UUID::class.java, UUID::class.java, UUID::class.java, UUID::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructor = it }
            // Required values that are still absent throw before construction. mask0 and the null
            // fill the trailing int and DefaultConstructorMarker parameters, and Kotlin ignores
            // mask bits for parameters that have no default.
            return localConstructor.newInstance(
                    idMedicalNote ?: throw missingProperty("idMedicalNote", "idMedicalNote", reader),
                    dateCreation ?: throw missingProperty("dateCreation", "dateCreation", reader),
                    refUser ?: throw missingProperty("refUser", "refUser", reader),
                    refDoctor ?: throw missingProperty("refDoctor", "refDoctor", reader),
                    refUniverse ?: throw missingProperty("refUniverse", "refUniverse", reader),
                    refOrganizationConfig ?: throw missingProperty("refOrganizationConfig", "refOrganizationConfig",
                            reader),
                    note,
                    doctorLastname,
                    doctorFirstname,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MedicalNotesSet?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; nullSafe() wraps the adapter so
            // that it handles null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idMedicalNote")
        uuidAdapter.toJson(writer, value_.idMedicalNote)
        writer.name("dateCreation")
        offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value_.refUser)
        writer.name("refDoctor")
        uuidAdapter.toJson(writer, value_.refDoctor)
        writer.name("refUniverse")
        uuidAdapter.toJson(writer, value_.refUniverse)
        writer.name("refOrganizationConfig")
        uuidAdapter.toJson(writer, value_.refOrganizationConfig)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("doctorLastname")
        stringAdapter.toJson(writer, value_.doctorLastname)
        writer.name("doctorFirstname")
        stringAdapter.toJson(writer, value_.doctorFirstname)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MedicalNotesSet)"
    }
}
