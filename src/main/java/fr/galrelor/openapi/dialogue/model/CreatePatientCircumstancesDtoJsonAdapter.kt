/*
 * Converts CreatePatientCircumstancesDto to and from a JSON object with seven Boolean flags and an
 * optional pregnancyDate. fromJson reads keys in any order and skips unknown ones; each flag must
 * appear and be non-null, while pregnancyDate may be null or missing. Bit 7 of mask0 records
 * whether pregnancyDate was seen, which chooses between the public constructor and a reflectively
 * found defaults constructor cached in constructorCache. toJson writes all eight keys in a fixed
 * order through the two shared adapters.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

public class CreatePatientCircumstancesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePatientCircumstancesDto>() {
    /**
     * The position of each name is the index selectName returns, matching branches 0 to 7 in
     * fromJson; inserting a name shifts every later branch and the pregnancyDate mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "freeMedicalCare",
        "attackVictim",
        "solidarityHealthInsurance",
        "exitSolidarityHealthInsurance",
        "statemedicalAssistance",
        "workAccident",
        "longTermIllness",
        "pregnancyDate",
        )

    /**
     * One adapter serves all seven flags, although the field name given to the lookup is only that
     * of the first flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "freeMedicalCare",
    )

    /**
     * The Moshi instance must offer an adapter for LocalDate; the lookup runs when this adapter is
     * built, so a missing one fails at construction rather than while reading.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(
        LocalDate::class.java,
        emptySet(),
        "pregnancyDate",
    )

    /**
     * Holds the defaults constructor after the first reflective lookup; volatile makes the stored
     * value visible across threads, and concurrent first calls may both look it up.
     */
    @Volatile
    private var constructorCache: Constructor<CreatePatientCircumstancesDto>? = null

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(CreatePatientCircumstancesDto)") }

    /**
     * Expects the reader at the start of an object and consumes it through its closing brace.
     */
    override fun fromJson(reader: JsonReader): CreatePatientCircumstancesDto? {
        reader.beginObject()

        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        var freeMedicalCare: Boolean? = null
        var attackVictim: Boolean? = null
        var solidarityHealthInsurance: Boolean? = null
        var exitSolidarityHealthInsurance: Boolean? = null
        var statemedicalAssistance: Boolean? = null
        var workAccident: Boolean? = null
        var longTermIllness: Boolean? = null
        var pregnancyDate: LocalDate? = null
        // Starts with every bit set, meaning use the default for every parameter; only bit 7, for
        // pregnancyDate at parameter index 7, is ever cleared.
        var mask0 = -1
        // Duplicate keys are not rejected: a later value overwrites an earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a flag throws unexpectedNull here, while an absent flag is
                    // reported after the loop by missingProperty.
                    freeMedicalCare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "freeMedicalCare",
                        "freeMedicalCare",
                        reader,
                    )
                }
                1 -> {
                    attackVictim = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attackVictim",
                        "attackVictim",
                        reader,
                    )
                }
                2 -> {
                    solidarityHealthInsurance = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "solidarityHealthInsurance",
                            "solidarityHealthInsurance",
                            reader,
                        )
                }
                3 -> {
                    exitSolidarityHealthInsurance = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "exitSolidarityHealthInsurance",
                            "exitSolidarityHealthInsurance",
                            reader,
                        )
                }
                4 -> {
                    statemedicalAssistance = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "statemedicalAssistance",
                            "statemedicalAssistance",
                            reader,
                        )
                }
                5 -> {
                    workAccident = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "workAccident",
                        "workAccident",
                        reader,
                    )
                }
                6 -> {
                    longTermIllness = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longTermIllness",
                        "longTermIllness",
                        reader,
                    )
                }
                7 -> {
                    // An explicit null is accepted and still counts as supplied.
                    pregnancyDate = localDateAdapter.fromJson(reader)
                    // 0xffffff7f is -1 with bit 7, value 128, cleared.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()

        // Example: an object with all seven flags and "pregnancyDate": null leaves mask0 at
        // 0xffffff7f and takes this branch; omitting pregnancyDate leaves mask0 at -1 and takes
        // the reflective branch, where the class default supplies the date.
        if (mask0 == 0xffffff7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreatePatientCircumstancesDto(
                freeMedicalCare = freeMedicalCare ?: throw Util.missingProperty(
                    "freeMedicalCare",
                    "freeMedicalCare",
                    reader,
                ),
                attackVictim = attackVictim ?: throw Util.missingProperty(
                    "attackVictim",
                    "attackVictim",
                    reader,
                ),
                solidarityHealthInsurance = solidarityHealthInsurance
                    ?: throw Util.missingProperty(
                        "solidarityHealthInsurance",
                        "solidarityHealthInsurance",
                        reader,
                    ),
                exitSolidarityHealthInsurance = exitSolidarityHealthInsurance
                    ?: throw Util.missingProperty(
                        "exitSolidarityHealthInsurance",
                        "exitSolidarityHealthInsurance",
                        reader,
                    ),
                statemedicalAssistance = statemedicalAssistance ?: throw Util.missingProperty(
                    "statemedicalAssistance",
                    "statemedicalAssistance",
                    reader,
                ),
                workAccident = workAccident ?: throw Util.missingProperty("workAccident", "workAccident", reader),
                longTermIllness = longTermIllness ?: throw Util.missingProperty(
                    "longTermIllness",
                    "longTermIllness",
                    reader,
                ),
                pregnancyDate = pregnancyDate,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreatePatientCircumstancesDto> = this.constructorCache
                ?: CreatePatientCircumstancesDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    LocalDate::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // Arguments follow the parameter types given to getDeclaredConstructor: seven flags,
            // the date, the mask, then null for the marker; the missing-flag checks run first, so
            // a missing flag throws missingProperty before the constructor is reached.
            return localConstructor.newInstance(
                freeMedicalCare ?: throw Util.missingProperty("freeMedicalCare", "freeMedicalCare", reader),
                attackVictim ?: throw Util.missingProperty("attackVictim", "attackVictim", reader),
                solidarityHealthInsurance ?: throw Util.missingProperty(
                    "solidarityHealthInsurance",
                    "solidarityHealthInsurance",
                    reader,
                ),
                exitSolidarityHealthInsurance ?: throw Util.missingProperty(
                    "exitSolidarityHealthInsurance",
                    "exitSolidarityHealthInsurance",
                    reader,
                ),
                statemedicalAssistance ?: throw Util.missingProperty(
                    "statemedicalAssistance",
                    "statemedicalAssistance",
                    reader,
                ),
                workAccident ?: throw Util.missingProperty("workAccident", "workAccident", reader),
                longTermIllness ?: throw Util.missingProperty("longTermIllness", "longTermIllness", reader),
                pregnancyDate,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreatePatientCircumstancesDto?) {
        // Refuses null instead of writing a JSON null; callers that need null output wrap this
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written on every call, in declaration order; a null pregnancyDate is
        // passed to localDateAdapter, so how it appears depends on that adapter and the writer.
        writer.beginObject()
        writer.name("freeMedicalCare")
        booleanAdapter.toJson(writer, value.freeMedicalCare)
        writer.name("attackVictim")
        booleanAdapter.toJson(writer, value.attackVictim)
        writer.name("solidarityHealthInsurance")
        booleanAdapter.toJson(writer, value.solidarityHealthInsurance)
        writer.name("exitSolidarityHealthInsurance")
        booleanAdapter.toJson(writer, value.exitSolidarityHealthInsurance)
        writer.name("statemedicalAssistance")
        booleanAdapter.toJson(writer, value.statemedicalAssistance)
        writer.name("workAccident")
        booleanAdapter.toJson(writer, value.workAccident)
        writer.name("longTermIllness")
        booleanAdapter.toJson(writer, value.longTermIllness)
        writer.name("pregnancyDate")
        localDateAdapter.toJson(writer, value.pregnancyDate)
        writer.endObject()
    }
}
