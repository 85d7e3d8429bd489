/*
 * Converts DoctorDutiesStatisticsDto to and from JSON objects with the keys "doctor" and
 * "totalDuties". Each value goes through an adapter taken from the Moshi instance at construction.
 * fromJson gathers values into locals and records which keys appeared in an int mask. It then
 * calls the plain constructor when both keys were read, and the cached defaults constructor
 * otherwise.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [DoctorDutiesStatisticsDto].
 *
 */
class DoctorDutiesStatisticsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DoctorDutiesStatisticsDto>() {


    /**
     * Capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DoctorDutiesStatisticsDto").append(')')
    }

    /**
     * The index order here fixes the selectName results that the when in fromJson matches: 0 for
     * doctor, 1 for totalDuties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doctor", "totalDuties")

    private val doctorAdapter: JsonAdapter<ShortDoctorDto?> = moshi.adapter(ShortDoctorDto::class.java, emptySet(), "doctor")

    private val totalDutiesAdapter: JsonAdapter<List<DutiesStatisticsDto>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, DutiesStatisticsDto::class.java), emptySet(), "totalDuties")

    /**
     * Looked up on the first decode that lacks a key, then reused. A concurrent first use may look
     * it up twice, and either lookup serves equally.
     */
    @Volatile
    private var constructorCache: Constructor<DoctorDutiesStatisticsDto>? = null

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    public override fun fromJson(reader: JsonReader): DoctorDutiesStatisticsDto {
        var doctor: ShortDoctorDto? = null
        var totalDuties: List<DutiesStatisticsDto>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    doctor = doctorAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and its bit stays cleared, so
                    // duplicates do not change which constructor runs.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalDuties = totalDutiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so every property was read and no
        // default is needed.
        return if (mask0 == 0xfffffffc.toInt()) {
            DoctorDutiesStatisticsDto(
                doctor = doctor,
                totalDuties = totalDuties
            )
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor: Constructor<DoctorDutiesStatisticsDto> = this.constructorCache
                ?: DoctorDutiesStatisticsDto::class.java.getDeclaredConstructor(ShortDoctorDto::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            // Set bits tell the constructor which parameters to replace by their defaults. If only
            // "doctor" appears, mask0 is 0xfffffffe, so totalDuties takes its default null. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(doctor,
                    totalDuties,
                    mask0,
                    null)
        }
    }

    /**
     * Both keys are always written in declaration order, and a null property is handed to its
     * adapter as is.
     */
    public override fun toJson(writer: JsonWriter, value_: DoctorDutiesStatisticsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doctor")
        doctorAdapter.toJson(writer, value_.doctor)
        writer.name("totalDuties")
        totalDutiesAdapter.toJson(writer, value_.totalDuties)
        writer.endObject()
    }
}
