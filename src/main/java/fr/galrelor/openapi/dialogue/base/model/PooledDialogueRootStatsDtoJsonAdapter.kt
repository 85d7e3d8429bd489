/*
 * Converts PooledDialogueRootStatsDto objects to and from JSON objects with eight named members.
 * Each value is handed to an adapter taken from the Moshi instance at construction. fromJson
 * collects values into local nullable variables and records in a bitmask whether code and label
 * appeared. It then builds the object through the normal constructor, or, when either of those two
 * is absent, through the Kotlin defaults constructor found by reflection and cached. toJson writes
 * the same eight names in a fixed order, and the cached constructor is the adapter's only mutable
 * state.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

class PooledDialogueRootStatsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PooledDialogueRootStatsDto>() {
    /**
     * Name table for selectName: indices 0 to 7 are the branch numbers in fromJson, so reordering
     * these strings without renumbering the branches would send values to the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idSpecialty",
            "pending",
            "priority",
            "dutyDoctor",
            "isAgendaSpeciality",
            "flowIntensity",
            "code",
            "label",
        )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idSpecialty")
    /**
     * One Int adapter is reused for pending, priority and dutyDoctor; the name string is just the
     * first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "pending")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isAgendaSpeciality")
    private val flowTypesAdapter: JsonAdapter<PooledDialogueRootFlowTypesEnum> = moshi.adapter<PooledDialogueRootFlowTypesEnum>(PooledDialogueRootFlowTypesEnum::class.java, emptySet(), "flowIntensity")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorCache: Constructor<PooledDialogueRootStatsDto>? = null

    /**
     * A required member that is JSON null throws through Util.unexpectedNull while reading, and
     * one that is absent throws through Util.missingProperty after the object closes; a repeated
     * member keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PooledDialogueRootStatsDto {
        var idSpecialty: UUID? = null
        var pending: Int? = null
        var priority: Int? = null
        var dutyDoctor: Int? = null
        var isAgendaSpeciality: Boolean? = null
        var flowIntensity: PooledDialogueRootFlowTypesEnum? = null
        var code: String? = null
        var label: String? = null
        // All bits start set, and a set bit later means use the constructor's default; bit 6
        // belongs to code and bit 7 to label, matching their parameter positions.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; unknown members are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    idSpecialty = uuidAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("idSpecialty", "idSpecialty", reader)
                }

                1 -> {
                    pending = intAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("pending", "pending", reader)
                }

                2 -> {
                    priority = intAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("priority", "priority", reader)
                }

                3 -> {
                    dutyDoctor = intAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("dutyDoctor", "dutyDoctor", reader)
                }

                4 -> {
                    isAgendaSpeciality = booleanAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("isAgendaSpeciality", "isAgendaSpeciality", reader)
                }

                5 -> {
                    flowIntensity = flowTypesAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("flowIntensity", "flowIntensity", reader)
                }

                6 -> {
                    // No null check here: an explicit JSON null is stored and still clears the
                    // bit, so it counts as given rather than defaulted.
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff3f is -1 with bits 6 and 7 cleared, so this holds only when both code and label
        // appeared; JSON with code but no label leaves 0xffffffbf and takes the reflective branch.
        if (mask0 == 0xffffff3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PooledDialogueRootStatsDto(
                idSpecialty = idSpecialty ?: throw Util.missingProperty("idSpecialty", "idSpecialty", reader),
                pending = pending ?: throw Util.missingProperty("pending", "pending", reader),
                priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                dutyDoctor = dutyDoctor ?: throw Util.missingProperty("dutyDoctor", "dutyDoctor", reader),
                isAgendaSpeciality = isAgendaSpeciality
                    ?: throw Util.missingProperty("isAgendaSpeciality", "isAgendaSpeciality", reader),
                flowIntensity = flowIntensity ?: throw Util.missingProperty("flowIntensity", "flowIntensity", reader),
                code = code,
                label = label,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PooledDialogueRootStatsDto> =
                this.constructorCache ?: PooledDialogueRootStatsDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    PooledDialogueRootFlowTypesEnum::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // The defaults constructor takes the eight values, then the mask, whose set bits make
            // it substitute defaults for code or label, then a marker passed as null.
            return localConstructor.newInstance(
                idSpecialty ?: throw Util.missingProperty("idSpecialty", "idSpecialty", reader),
                pending ?: throw Util.missingProperty("pending", "pending", reader),
                priority ?: throw Util.missingProperty("priority", "priority", reader),
                dutyDoctor ?: throw Util.missingProperty("dutyDoctor", "dutyDoctor", reader),
                isAgendaSpeciality ?: throw Util.missingProperty("isAgendaSpeciality", "isAgendaSpeciality", reader),
                flowIntensity ?: throw Util.missingProperty("flowIntensity", "flowIntensity", reader),
                code,
                label,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PooledDialogueRootStatsDto?,
    ) {
        // Rejects null instead of writing a JSON null; the message points to nullSafe(), which
        // handles null before this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Members are written in the same order as options, with code and label always included.
        writer.beginObject()
        writer.name("idSpecialty")
        uuidAdapter.toJson(writer, value_.idSpecialty)
        writer.name("pending")
        intAdapter.toJson(writer, value_.pending)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("dutyDoctor")
        intAdapter.toJson(writer, value_.dutyDoctor)
        writer.name("isAgendaSpeciality")
        booleanAdapter.toJson(writer, value_.isAgendaSpeciality)
        writer.name("flowIntensity")
        flowTypesAdapter.toJson(writer, value_.flowIntensity)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 48 is the exact result length: a 21-character prefix, the 26-character class name and one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("PooledDialogueRootStatsDto").append(')')
        }
}
