/*
 * Converts UpdatePatientFileWithInfosPatientsDto to and from JSON with Moshi. The constructor gets
 * one delegate adapter per property type from the given Moshi instance. fromJson reads the object
 * into locals and records in a bit mask which optional keys appeared. It then builds the result
 * through the primary constructor, or through a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all thirteen properties in a fixed order; the two status
 * properties are required and the rest are nullable.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePatientFileWithInfosPatientsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePatientFileWithInfosPatientsDto>() {
    /**
     * Keys are listed in constructor parameter order. selectName returns a key's position here,
     * and for optional keys that position is also the bit cleared in mask0, so reordering this
     * list means updating the when branches and masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "socialSecurityNumberStatus",
        "jaldeNiaStatus",
        "socialSecurityNumber",
        "height",
        "weight",
        "medicalHistory",
        "familyHistory",
        "additionalInformations",
        "profession",
        "medicatedAllergies",
        "smoking",
        "sexe",
        "rpps",
    )
    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
        moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")
    private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatusDte> =
        moshi.adapter(PatientsJaldeNiaStatusDte::class.java, emptySet(), "jaldeNiaStatus")
    /**
     * Shared by all seven String properties, not only socialSecurityNumber.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(java.lang.String::class.java, emptySet(), "socialSecurityNumber")
    /**
     * Shared by height, smoking and sexe.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(java.lang.Integer::class.java, emptySet(), "height")
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(java.lang.Double::class.java, emptySet(), "weight")
    /**
     * Filled on first use of the defaults path and reused afterwards. If two threads race, both
     * look up the same constructor, so either write gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePatientFileWithInfosPatientsDto>? = null

    override fun fromJson(reader: JsonReader): UpdatePatientFileWithInfosPatientsDto {
        var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
        var jaldeNiaStatus: PatientsJaldeNiaStatusDte? = null
        var socialSecurityNumber: String? = null
        var height: Int? = null
        var weight: Double? = null
        var medicalHistory: String? = null
        var familyHistory: String? = null
        var additionalInformations: String? = null
        var profession: String? = null
        var medicatedAllergies: String? = null
        var smoking: Int? = null
        var sexe: Int? = null
        var rpps: String? = null
        // mask0 starts with every bit set. Each optional key that is read clears the bit at its
        // constructor parameter index, for example socialSecurityNumber at index 2 clears 0x4.
        // Bits 0 and 1 belong to the required statuses and are never cleared. A repeated key
        // overwrites the local and clears the same bit again, so the last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON
                    // properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required status sent as explicit JSON null fails here with unexpectedNull; a
                // status key that is absent fails later with missingProperty.
                0 -> socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
                1 -> jaldeNiaStatus = jaldeNiaStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus", reader)
                2 -> {
                    socialSecurityNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    height = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    weight = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    medicalHistory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    familyHistory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    additionalInformations = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    profession = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    medicatedAllergies = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    smoking = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    sexe = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    rpps = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe003 has bits 2 to 12 cleared, meaning all eleven optional keys were present, so
        // the primary constructor can take every value. Example: a body with the two statuses and
        // only height leaves mask0 at 0xfffffff7, which does not match, so the defaults
        // constructor is used.
        return if (mask0 == ((0xffffe003).toInt())) {
            UpdatePatientFileWithInfosPatientsDto(
                socialSecurityNumberStatus = socialSecurityNumberStatus
                    ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                jaldeNiaStatus = jaldeNiaStatus
                    ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
                socialSecurityNumber = socialSecurityNumber,
                height = height,
                weight = weight,
                medicalHistory = medicalHistory,
                familyHistory = familyHistory,
                additionalInformations = additionalInformations,
                profession = profession,
                medicatedAllergies = medicatedAllergies,
                smoking = smoking,
                sexe = sexe,
                rpps = rpps,
            )
        } else {
            // Looks up the synthetic Kotlin constructor that takes every parameter plus an int
            // mask and a marker. Each set bit in the mask makes that constructor use the declared
            // default for its parameter instead of the value passed.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: (
                UpdatePatientFileWithInfosPatientsDto::class.java.getDeclaredConstructor(
                    SocialSecurityNumberStatusDte::class.java,
                    PatientsJaldeNiaStatusDte::class.java,
                    java.lang.String::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Double::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Integer::class.java,
                    java.lang.String::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            )
            // The trailing null fills the marker parameter. Required statuses still throw
            // missingProperty if they were absent.
            ctor.newInstance(
                socialSecurityNumberStatus
                    ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                jaldeNiaStatus
                    ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
                socialSecurityNumber,
                height,
                weight,
                medicalHistory,
                familyHistory,
                additionalInformations,
                profession,
                medicatedAllergies,
                smoking,
                sexe,
                rpps,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdatePatientFileWithInfosPatientsDto?) {
        // This adapter rejects null; callers that need JSON null must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null; whether a null one appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)
        writer.name("jaldeNiaStatus")
        jaldeNiaStatusAdapter.toJson(writer, value.jaldeNiaStatus)
        writer.name("socialSecurityNumber")
        stringAdapter.toJson(writer, value.socialSecurityNumber)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)
        writer.name("medicalHistory")
        stringAdapter.toJson(writer, value.medicalHistory)
        writer.name("familyHistory")
        stringAdapter.toJson(writer, value.familyHistory)
        writer.name("additionalInformations")
        stringAdapter.toJson(writer, value.additionalInformations)
        writer.name("profession")
        stringAdapter.toJson(writer, value.profession)
        writer.name("medicatedAllergies")
        stringAdapter.toJson(writer, value.medicatedAllergies)
        writer.name("smoking")
        intAdapter.toJson(writer, value.smoking)
        writer.name("sexe")
        intAdapter.toJson(writer, value.sexe)
        writer.name("rpps")
        stringAdapter.toJson(writer, value.rpps)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 59 is the exact length of the built string: 21 for the prefix, 37 for the
        // class name and 1 for the closing parenthesis.
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("UpdatePatientFileWithInfosPatientsDto").append(')')
        }
    }
}
