/*
 * Converts DetailedSummaryOfferDto to and from JSON with Moshi. Reading matches each key against
 * one fixed name table and hands the value to a per-type adapter, which is fetched once from the
 * Moshi instance when this adapter is built. The results are collected into local variables.
 * Fifteen keys are required and must be non-null, while the last six may be absent or null. A
 * bitmask records which of those six were seen, and it decides between calling the primary
 * constructor directly and calling a cached reflective constructor that fills in the class
 * defaults. Writing emits all twenty-one keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Holds one adapter per distinct value type, shared by every field of that type (uuidAdapter
 * serves refLogo and refSpecialty, stringAdapter serves five string fields), so adapter lookups
 * happen once per instance rather than on every read.
 */
class DetailedSummaryOfferDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedSummaryOfferDto>() {
    /**
     * The index order here is the contract with fromJson, because selectName returns a position in
     * this list. Inserting or reordering a name means renumbering every when branch, and also the
     * mask0 bit positions, since indices 15 to 20 map to bits 15 to 20.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "refLogo", "ranking", "dateCreation", "id", "refSpecialty", "code", "specialtyLabel",
            "cta", "description", "name", "logo", "channels", "paidOnly", "allowFollowUpEncounter",
            "isCoveredBySS", "isValid", "products", "profiles", "regulableChannels", "channelsCodeDialogueType",
            "helpSequence",
        )

    /**
     * The trailing string in each lookup only names a property for Moshi's error messages. Moshi
     * has no built-in adapter for UUID or OffsetDateTime, so the Moshi passed in must provide
     * both, or this constructor throws.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter<UUID>(UUID::class.java, emptySet(), "refLogo")

    /**
     * Built from the primitive int type and shared by ranking and id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "ranking")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * Shared by code, specialtyLabel, cta, description and name, all of them required.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val offerLogoAdapter: JsonAdapter<OfferLogoDto> =
        moshi.adapter<OfferLogoDto>(OfferLogoDto::class.java, emptySet(), "logo")

    /**
     * Non-null list type: fromJson rejects a JSON null for channels instead of storing it.
     */
    private val channelsAdapter: JsonAdapter<List<OfferChannels>> =
        moshi.adapter<List<OfferChannels>>(
            Types.newParameterizedType(List::class.java, OfferChannels::class.java),
            emptySet(),
            "channels"
        )

    /**
     * Primitive boolean, shared by the three required flags paidOnly, allowFollowUpEncounter and
     * isCoveredBySS.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "paidOnly")

    /**
     * Boxed Boolean, so that isValid, unlike the three primitive flags, can keep an explicit JSON
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isValid")

    /**
     * This adapter and the three list adapters after it back the optional list fields, and
     * fromJson stores their results as they come, null included.
     */
    private val productsAdapter: JsonAdapter<List<OfferProductDto>?> =
        moshi.adapter<List<OfferProductDto>?>(
            Types.newParameterizedType(List::class.java, OfferProductDto::class.java),
            emptySet(),
            "products"
        )

    private val profilesAdapter: JsonAdapter<List<OfferProfileDto>?> =
        moshi.adapter<List<OfferProfileDto>?>(
            Types.newParameterizedType(List::class.java, OfferProfileDto::class.java),
            emptySet(),
            "profiles"
        )

    private val regulableChannelsAdapter: JsonAdapter<List<OfferChannelDto>?> =
        moshi.adapter<List<OfferChannelDto>?>(
            Types.newParameterizedType(List::class.java, OfferChannelDto::class.java),
            emptySet(),
            "regulableChannels"
        )

    private val channelsCodeDialogueTypeAdapter: JsonAdapter<List<ChannelCodeDialogueTypeDto>?> =
        moshi.adapter<List<ChannelCodeDialogueTypeDto>?>(
            Types.newParameterizedType(
                List::class.java,
                ChannelCodeDialogueTypeDto::class.java
            ),
            emptySet(),
            "channelsCodeDialogueType"
        )

    private val helpSequenceAdapter: JsonAdapter<List<HelpPageDto>?> =
        moshi.adapter<List<HelpPageDto>?>(
            Types.newParameterizedType(List::class.java, HelpPageDto::class.java),
            emptySet(),
            "helpSequence"
        )

    @Volatile
    private var constructorCache: Constructor<DetailedSummaryOfferDto>? = null

    /**
     * Reads one JSON object into a DetailedSummaryOfferDto. A required field read as null throws
     * immediately, and a required field never seen throws after the object ends. Unknown keys are
     * skipped, and when a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DetailedSummaryOfferDto {
        // Every local starts as null, meaning "not yet seen". For required fields null can only
        // mean "absent", because a JSON null is rejected while reading.
        var allowFollowUpEncounter: Boolean? = null
        var channels: List<OfferChannels>? = null
        var code: String? = null
        var cta: String? = null
        var dateCreation: OffsetDateTime? = null
        var description: String? = null
        var helpSequence: List<HelpPageDto>? = null
        var id: Int? = null
        var isCoveredBySS: Boolean? = null
        var isValid: Boolean? = null
        var logo: OfferLogoDto? = null
        var name: String? = null
        var paidOnly: Boolean? = null
        var profiles: List<OfferProfileDto>? = null
        var products: List<OfferProductDto>? = null
        var ranking: Int? = null
        var refLogo: UUID? = null
        var refSpecialty: UUID? = null
        var regulableChannels: List<OfferChannelDto>? = null
        var specialtyLabel: String? = null
        var channelsCodeDialogueType: List<ChannelCodeDialogueTypeDto>? = null
        // -1 has all 32 bits set. Each optional field that is read clears its own bit, so a bit
        // still set at the end tells the constructor to use the class default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(this.options)) {
                // Required fields report a JSON null through unexpectedNull at the reader's
                // current path rather than keeping it.
                0 -> refLogo = this.uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refLogo", "refLogo", reader)
                1 -> ranking = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ranking", "ranking", reader)
                2 -> dateCreation = this.offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                3 -> id = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> refSpecialty = this.uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
                5 -> code = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                6 -> specialtyLabel = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("specialtyLabel", "specialtyLabel", reader)
                7 -> cta = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cta", "cta", reader)
                8 -> description = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                9 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                10 -> logo = this.offerLogoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logo", "logo", reader)
                11 -> channels = this.channelsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channels", "channels", reader)
                12 -> paidOnly = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paidOnly", "paidOnly", reader)
                13 -> allowFollowUpEncounter = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allowFollowUpEncounter",
                        "allowFollowUpEncounter",
                        reader
                    )
                14 -> isCoveredBySS = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCoveredBySS", "isCoveredBySS", reader)
                // Optional fields clear their bit even when the value is JSON null, so an explicit
                // null overrides the class default. -32769 is ~(1 shl 15), which clears bit 15 for
                // index 15.
                15 -> {
                    isValid = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    products = this.productsAdapter.fromJson(reader)
                    // -65537 is ~(1 shl 16). Each following branch likewise clears the bit equal
                    // to its index, up to bit 20 with -1048577.
                    mask0 = mask0 and -65537
                }
                17 -> {
                    profiles = this.profilesAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    regulableChannels = this.regulableChannelsAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    channelsCodeDialogueType = this.channelsCodeDialogueTypeAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    helpSequence = this.helpSequenceAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                -1 -> {
                    // Both the unmatched name and its whole value, however deeply nested, must be
                    // consumed so that the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2064385 is -1 with bits 15 through 20 cleared (2064384 = 0x1F8000), which happens only
        // when all six optional keys appeared, so no default is needed and the primary constructor
        // is called directly. Example: if every key except helpSequence is present, only bits 15
        // to 19 are cleared, mask0 is -1015809, and the else branch runs.
        if (mask0 == -2064385) {
            // The required values still pass through missingProperty here, which throws for any
            // key that never appeared.
            return DetailedSummaryOfferDto(
                refLogo = refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
                ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty(
                    "dateCreation",
                    "dateCreation",
                    reader
                ),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                refSpecialty = refSpecialty ?: throw Util.missingProperty(
                    "refSpecialty",
                    "refSpecialty",
                    reader
                ),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                specialtyLabel = specialtyLabel ?: throw Util.missingProperty(
                    "specialtyLabel",
                    "specialtyLabel",
                    reader
                ),
                cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
                channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
                paidOnly = paidOnly ?: throw Util.missingProperty("paidOnly", "paidOnly", reader),
                allowFollowUpEncounter = allowFollowUpEncounter ?: throw Util.missingProperty(
                    "allowFollowUpEncounter",
                    "allowFollowUpEncounter",
                    reader
                ),
                isCoveredBySS = isCoveredBySS ?: throw Util.missingProperty(
                    "isCoveredBySS",
                    "isCoveredBySS",
                    reader
                ),
                isValid = isValid,
                products = products,
                profiles = profiles,
                regulableChannels = regulableChannels,
                channelsCodeDialogueType = channelsCodeDialogueType,
                helpSequence = helpSequence
            )
        } else {
            // Looks up the constructor Kotlin provides for default arguments. Its parameters are
            // the 21 property types in declaration order, then an Int bitmask, then a
            // DefaultConstructorMarker. This list must match DetailedSummaryOfferDto's constructor
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<DetailedSummaryOfferDto> =
                this.constructorCache ?: DetailedSummaryOfferDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    Int::class.javaPrimitiveType,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OfferLogoDto::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // mask0 is passed as the bitmask, so each bit from 15 to 20 that is still set makes
            // the constructor substitute the declared default and ignore the null passed for that
            // parameter. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
                ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                specialtyLabel ?: throw Util.missingProperty(
                    "specialtyLabel",
                    "specialtyLabel",
                    reader
                ),
                cta ?: throw Util.missingProperty("cta", "cta", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                logo ?: throw Util.missingProperty("logo", "logo", reader),
                channels ?: throw Util.missingProperty("channels", "channels", reader),
                paidOnly ?: throw Util.missingProperty("paidOnly", "paidOnly", reader),
                allowFollowUpEncounter ?: throw Util.missingProperty(
                    "allowFollowUpEncounter",
                    "allowFollowUpEncounter",
                    reader
                ),
                isCoveredBySS ?: throw Util.missingProperty(
                    "isCoveredBySS",
                    "isCoveredBySS",
                    reader
                ),
                isValid,
                products,
                profiles,
                regulableChannels,
                channelsCodeDialogueType,
                helpSequence,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in the same order as the options table, each through the adapter used
     * to read it.
     */
    override fun toJson(writer: JsonWriter, value: DetailedSummaryOfferDto?) {
        // Refuses a null top-level value instead of writing JSON null, so a nullable target needs
        // the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refLogo")
        this.uuidAdapter.toJson(writer, value.refLogo)
        writer.name("ranking")
        this.intAdapter.toJson(writer, value.ranking)
        writer.name("dateCreation")
        this.offsetDateTimeAdapter.toJson(writer, value.dateCreation)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("refSpecialty")
        this.uuidAdapter.toJson(writer, value.refSpecialty)
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("specialtyLabel")
        this.stringAdapter.toJson(writer, value.specialtyLabel)
        writer.name("cta")
        this.stringAdapter.toJson(writer, value.cta)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("logo")
        this.offerLogoAdapter.toJson(writer, value.logo)
        writer.name("channels")
        this.channelsAdapter.toJson(writer, value.channels)
        writer.name("paidOnly")
        this.booleanAdapter.toJson(writer, value.paidOnly)
        writer.name("allowFollowUpEncounter")
        this.booleanAdapter.toJson(writer, value.allowFollowUpEncounter)
        writer.name("isCoveredBySS")
        this.booleanAdapter.toJson(writer, value.isCoveredBySS)
        writer.name("isValid")
        // Optional properties are always named and handed to their adapters, even when the value
        // is null.
        this.nullableBooleanAdapter.toJson(writer, value.isValid)
        writer.name("products")
        this.productsAdapter.toJson(writer, value.products)
        writer.name("profiles")
        this.profilesAdapter.toJson(writer, value.profiles)
        writer.name("regulableChannels")
        this.regulableChannelsAdapter.toJson(writer, value.regulableChannels)
        writer.name("channelsCodeDialogueType")
        this.channelsCodeDialogueTypeAdapter.toJson(writer, value.channelsCodeDialogueType)
        writer.name("helpSequence")
        this.helpSequenceAdapter.toJson(writer, value.helpSequence)
        writer.endObject()
    }

    /**
     * Identifies the adapter by its target type when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DetailedSummaryOfferDto)"
}
