/*
 * Converts PooledDialogueRootStatsDto to and from JSON objects for Moshi. fromJson accepts names
 * in any order, matches each against options and hands the value to a per-type adapter obtained
 * from Moshi when the adapter is built. It rejects a null or absent value for any of the six
 * required properties. It records in a bitmask whether the two defaulted properties appeared, then
 * builds the object either with a direct constructor call or through the reflective defaults
 * constructor, which it caches. toJson writes all eight properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class PooledDialogueRootStatsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PooledDialogueRootStatsDto>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson; reordering one without the other routes values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idSpecialty", "pending",
            "priority", "dutyDoctor", "isAgendaSpeciality", "flowIntensity", "code", "label")

    /**
     * Adapters are resolved once per adapter instance, so fromJson and toJson do no per-call
     * lookups.
     */
    private val idSpecialtyAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
            emptySet(), "idSpecialty")

    /**
     * One primitive-int adapter serves pending, priority and dutyDoctor; a JSON null for any of
     * them reaches fromJson as null and becomes an unexpectedNull error there.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "pending")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isAgendaSpeciality")

    /**
     * Values are parsed by the enum's own Moshi adapter, so which spellings are accepted is
     * decided there, not in this class.
     */
    private val flowIntensityAdapter: JsonAdapter<PooledDialogueRootFlowTypesEnum> =
            moshi.adapter<PooledDialogueRootFlowTypesEnum>(PooledDialogueRootFlowTypesEnum::class.java,
            emptySet(), "flowIntensity")

    /**
     * Typed String? so a JSON null for code or label is kept as null instead of raising an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    @Volatile
    private var constructorCache: Constructor<PooledDialogueRootStatsDto>? = null

    /**
     * Each local starts as null, meaning "not seen yet"; a repeated key overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PooledDialogueRootStatsDto {
        var idSpecialty: UUID? = null
        var pending: kotlin.Int? = null
        var priority: kotlin.Int? = null
        var dutyDoctor: kotlin.Int? = null
        var isAgendaSpeciality: kotlin.Boolean? = null
        var flowIntensity: PooledDialogueRootFlowTypesEnum? = null
        var code: String? = null
        var label: String? = null
        // Bit i stands for constructor parameter i and starts set, meaning "use the default"; only
        // code (bit 6, 0x40) and label (bit 7, 0x80) are ever cleared, because only they have
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present-but-null value fails here at once, while an absent key is only
                    // detected after the whole object has been read.
                    idSpecialty = idSpecialtyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("idSpecialty", "idSpecialty", reader)
                }
                1 -> {
                    pending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending",
                            "pending", reader)
                }
                2 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                            "priority", reader)
                }
                3 -> {
                    dutyDoctor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dutyDoctor",
                            "dutyDoctor", reader)
                }
                4 -> {
                    isAgendaSpeciality = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isAgendaSpeciality", "isAgendaSpeciality",
                                    reader)
                }
                5 -> {
                    flowIntensity = flowIntensityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("flowIntensity", "flowIntensity", reader)
                }
                6 -> {
                    code = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied rather than defaulted.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value leaves the reader on the next name, so unknown
                    // keys, nested objects included, are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF3F is -1 with bits 6 and 7 cleared, so it matches only when both code and label
        // appeared. Example: only code present gives -1 and not 0x40 = 0xFFFFFFBF, which differs,
        // so the reflective branch runs and the still-set bit 7 makes label take its default.
        if (mask0 == 0xFFFFFF3F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PooledDialogueRootStatsDto(
                idSpecialty = idSpecialty ?: throw Util.missingProperty("idSpecialty", "idSpecialty", reader),
                pending = pending ?: throw Util.missingProperty("pending", "pending", reader),
                priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                dutyDoctor = dutyDoctor ?: throw Util.missingProperty("dutyDoctor", "dutyDoctor", reader),
                isAgendaSpeciality = isAgendaSpeciality ?: throw Util.missingProperty("isAgendaSpeciality", "isAgendaSpeciality", reader),
                flowIntensity = flowIntensity ?: throw Util.missingProperty("flowIntensity", "flowIntensity", reader),
                code = code,
                label = label
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache
            if (localConstructor == null) {
                // The parameter list is the eight properties in declaration order, then the Int
                // mask and the DefaultConstructorMarker slot; it must track the data class exactly
                // or getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = PooledDialogueRootStatsDto::class.java.getDeclaredConstructor(
                    UUID::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, PooledDialogueRootFlowTypesEnum::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // Required values are checked while the arguments are evaluated, so a missing one
            // raises missingProperty before any instance exists; the trailing null fills the
            // marker slot.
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
                null
            )
        }
    }

    /**
     * Writes every property in declaration order on every call; a null code or label goes to
     * stringAdapter, and whether its key then appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: PooledDialogueRootStatsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idSpecialty")
        idSpecialtyAdapter.toJson(writer, value_.idSpecialty)
        writer.name("pending")
        intAdapter.toJson(writer, value_.pending)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("dutyDoctor")
        intAdapter.toJson(writer, value_.dutyDoctor)
        writer.name("isAgendaSpeciality")
        booleanAdapter.toJson(writer, value_.isAgendaSpeciality)
        writer.name("flowIntensity")
        flowIntensityAdapter.toJson(writer, value_.flowIntensity)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * The capacity 48 is the exact length of the result: 21 prefix characters, 26 for the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PooledDialogueRootStatsDto").append(')')
        }

}
