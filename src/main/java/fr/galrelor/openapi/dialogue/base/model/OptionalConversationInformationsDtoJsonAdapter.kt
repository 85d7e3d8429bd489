/*
 * Converts OptionalConversationInformationsDto to and from a JSON object with three names. Each
 * name is handled by its own delegate adapter, obtained from the Moshi instance at construction.
 * Reading walks the object once and rejects required values that are null or missing. It also
 * records in a bit mask whether the optional insuranceCard appeared. The mask then picks either
 * the plain constructor or a default-arguments constructor found by reflection, which is cached in
 * constructorRef after its first use; writing emits all three names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes OptionalConversationInformationsDto. careSheetToSSConsent and
 * jaldeNiaAvailability must be present and non-null. insuranceCard may be absent or null.
 */
class OptionalConversationInformationsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OptionalConversationInformationsDto>() {

    /**
     * selectName returns an index into this list, so the numbered branches in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "careSheetToSSConsent",
            "jaldeNiaAvailability",
            "insuranceCard"
        )

    private val careSheetToSSConsentAdapter: JsonAdapter<CareSheetToSSConsentStatusEnum> =
        moshi.adapter(CareSheetToSSConsentStatusEnum::class.java, emptySet(), "careSheetToSSConsent")

    private val jaldeNiaAvailabilityAdapter: JsonAdapter<JaldeNiaDialogueRootStatusEnum> =
        moshi.adapter(JaldeNiaDialogueRootStatusEnum::class.java, emptySet(), "jaldeNiaAvailability")

    private val insuranceCardAdapter: JsonAdapter<ApiInsuranceCardDto?> =
        moshi.adapter(ApiInsuranceCardDto::class.java, emptySet(), "insuranceCard")

    @Volatile
    private var constructorRef: Constructor<OptionalConversationInformationsDto>? = null

    override fun fromJson(reader: JsonReader): OptionalConversationInformationsDto {
        var careSheetToSSConsent: CareSheetToSSConsentStatusEnum? = null
        var jaldeNiaAvailability: JaldeNiaDialogueRootStatusEnum? = null
        var insuranceCard: ApiInsuranceCardDto? = null
        // A set bit i means constructor parameter i takes its declared default, so starting at -1
        // treats every name as absent. Only insuranceCard clears a bit, because the two required
        // values throw instead of falling back to a default.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // When no name matches, selectName returns -1 without consuming the name, so the
            // unknown branch calls skipName before skipValue. A known name that repeats overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    careSheetToSSConsent = careSheetToSSConsentAdapter.fromJson(reader)
                    if (careSheetToSSConsent == null) {
                        throw Util.unexpectedNull("careSheetToSSConsent", "careSheetToSSConsent", reader)
                    }
                }

                1 -> {
                    jaldeNiaAvailability = jaldeNiaAvailabilityAdapter.fromJson(reader)
                    if (jaldeNiaAvailability == null) {
                        throw Util.unexpectedNull("jaldeNiaAvailability", "jaldeNiaAvailability", reader)
                    }
                }

                2 -> {
                    insuranceCard = insuranceCardAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was JSON null, so an explicit
                    // null is kept rather than replaced by the default: -1 and 0xfffffffb gives
                    // 0xfffffffb.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffb only when insuranceCard appeared, so every argument is known
        // and the plain constructor is used. If insuranceCard was absent, the mask stays -1 and
        // the else branch lets the class default apply.
        return if (mask == 0xfffffffb.toInt()) {
            OptionalConversationInformationsDto(
                careSheetToSSConsent = careSheetToSSConsent ?: throw Util.missingProperty(
                    "careSheetToSSConsent",
                    "careSheetToSSConsent",
                    reader
                ),
                jaldeNiaAvailability = jaldeNiaAvailability ?: throw Util.missingProperty(
                    "jaldeNiaAvailability",
                    "jaldeNiaAvailability",
                    reader
                ),
                insuranceCard = insuranceCard
            )
        } else {
            // The synthetic constructor takes the three declared parameters, then the int mask,
            // then a marker passed as null. With bit 2 still set, it substitutes insuranceCard's
            // default for the null held here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                OptionalConversationInformationsDto::class.java.getDeclaredConstructor(
                    CareSheetToSSConsentStatusEnum::class.java,
                    JaldeNiaDialogueRootStatusEnum::class.java,
                    ApiInsuranceCardDto::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                careSheetToSSConsent ?: throw Util.missingProperty(
                    "careSheetToSSConsent",
                    "careSheetToSSConsent",
                    reader
                ),
                jaldeNiaAvailability ?: throw Util.missingProperty(
                    "jaldeNiaAvailability",
                    "jaldeNiaAvailability",
                    reader
                ),
                insuranceCard,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OptionalConversationInformationsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("careSheetToSSConsent")
        careSheetToSSConsentAdapter.toJson(writer, value.careSheetToSSConsent)
        writer.name("jaldeNiaAvailability")
        jaldeNiaAvailabilityAdapter.toJson(writer, value.jaldeNiaAvailability)
        writer.name("insuranceCard")
        insuranceCardAdapter.toJson(writer, value.insuranceCard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OptionalConversationInformationsDto)"
}
