/*
 * Converts OptionalInformationsDto between JSON and objects. It hands each of the three keys to
 * the adapter Moshi resolves for JaldeNiaDialogueRootStatusEnum, InsuranceCardDto or
 * CreatePatientCircumstancesDto. fromJson fills one local per recognised key and rejects a null or
 * missing jaldeNiaAvailability. It then builds the object with the primary constructor, or, when
 * an optional key was absent, with a reflective constructor cached in constructorRef. toJson emits
 * the three keys in options order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for OptionalInformationsDto. jaldeNiaAvailability is required, while
 * insuranceCard and circumstances are optional and default to null.
 */
class OptionalInformationsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionalInformationsDto>() {
    public override fun toString(): String = "GeneratedJsonAdapter(OptionalInformationsDto)"

    /**
     * selectName returns the index within this list, so branches 0 to 2 in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jaldeNiaAvailability",
            "insuranceCard", "circumstances")

    /**
     * The adapter is typed non-null, yet fromJson still checks its result, so a JSON null for this
     * key is reported against jaldeNiaAvailability.
     */
    private val jaldeNiaAvailabilityAdapter: JsonAdapter<JaldeNiaDialogueRootStatusEnum> =
            moshi.adapter(JaldeNiaDialogueRootStatusEnum::class.java, emptySet(),
            "jaldeNiaAvailability")

    /**
     * A JSON null read through this nullable delegate stores null and still counts the key as
     * present.
     */
    private val insuranceCardAdapter: JsonAdapter<InsuranceCardDto?> =
            moshi.adapter(InsuranceCardDto::class.java, emptySet(), "insuranceCard")

    private val circumstancesAdapter: JsonAdapter<CreatePatientCircumstancesDto?> =
            moshi.adapter(CreatePatientCircumstancesDto::class.java, emptySet(), "circumstances")

    /**
     * Looked up on the first read that misses an optional key, then reused; volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<OptionalInformationsDto>? = null

    override fun fromJson(reader: JsonReader): OptionalInformationsDto? {
        var jaldeNiaAvailability: JaldeNiaDialogueRootStatusEnum? = null
        var insuranceCard: InsuranceCardDto? = null
        var circumstances: CreatePatientCircumstancesDto? = null
        // Bit 1 tracks insuranceCard and bit 2 tracks circumstances. Bit 0 is never cleared,
        // because jaldeNiaAvailability has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra input properties have no
                    // effect.
                    reader.skipValue()
                }
                // A repeated key simply overwrites the earlier value.
                0 -> jaldeNiaAvailability = jaldeNiaAvailabilityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jaldeNiaAvailability", "jaldeNiaAvailability", reader)
                1 -> {
                    insuranceCard = insuranceCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    circumstances = circumstancesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means both optional properties were read, including explicit nulls. For
        // example, when only jaldeNiaAvailability is given the mask stays -1, so the defaults
        // constructor sets both optional properties to null.
        return if (mask0 == 0xfffffff9.toInt()) {
            // The required check is needed here too. For example,
            // {"insuranceCard":null,"circumstances":null} reaches this branch with
            // jaldeNiaAvailability still null and throws missingProperty.
            OptionalInformationsDto(
                jaldeNiaAvailability = jaldeNiaAvailability ?: throw Util.missingProperty(
                    "jaldeNiaAvailability", "jaldeNiaAvailability", reader),
                insuranceCard = insuranceCard,
                circumstances = circumstances
            )
        } else {
            // The parameter types must match the declared constructor exactly: the three property
            // classes, a primitive int for the mask and the marker class. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor = this.constructorRef ?: OptionalInformationsDto::class.java.getDeclaredConstructor(
                JaldeNiaDialogueRootStatusEnum::class.java,
                InsuranceCardDto::class.java,
                CreatePatientCircumstancesDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // Example: with only jaldeNiaAvailability and circumstances given, mask0 is
            // 0xfffffffb. Bit 1 stays set, so the constructor uses insuranceCard's null default,
            // and the final null fills the marker parameter.
            localConstructor.newInstance(
                    jaldeNiaAvailability ?: throw Util.missingProperty(
                    "jaldeNiaAvailability", "jaldeNiaAvailability", reader),
                insuranceCard,
                circumstances,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected. Otherwise every key is written, even when its property is null,
     * with the delegate deciding how a null value appears.
     */
    override fun toJson(writer: JsonWriter, value_: OptionalInformationsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jaldeNiaAvailability")
        jaldeNiaAvailabilityAdapter.toJson(writer, value_.jaldeNiaAvailability)
        writer.name("insuranceCard")
        insuranceCardAdapter.toJson(writer, value_.insuranceCard)
        writer.name("circumstances")
        circumstancesAdapter.toJson(writer, value_.circumstances)
        writer.endObject()
    }
}
