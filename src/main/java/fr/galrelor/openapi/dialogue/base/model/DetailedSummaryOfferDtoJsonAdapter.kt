/*
 * Converts between JSON objects and DetailedSummaryOfferDto instances with Moshi, handing each
 * property's value to an adapter obtained from the Moshi instance at construction. fromJson
 * matches incoming names against a fixed option table and keeps each value in a local variable. It
 * also records in a bitmask which of the six trailing optional properties appeared. After the
 * object ends, required properties are checked for absence. The DTO is then built through its
 * ordinary constructor, or, when any optional property was absent, through a reflectively found
 * default-filling constructor cached in a volatile field. toJson writes every property in the same
 * order as the option table.
 */
package fr.galrelor.openapi.dialogue.base.model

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
 * Holds one adapter per distinct value type, created once from the given Moshi and reused for
 * every read and write done by this instance.
 */
class DetailedSummaryOfferDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedSummaryOfferDto>() {

    /**
     * Names are matched by position: the index selectName returns for an entry picks the branch of
     * the when in fromJson. Reordering, inserting or removing an entry therefore shifts every
     * later branch, and the when must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refLogo", "ranking", "dateCreation", "id", "refSpecialty", "code", "specialtyLabel", "cta", "description",
        "name", "logo", "channels", "paidOnly", "allowFollowUpEncounter", "isCoveredBySS", "isValid", "products",
        "profiles", "regulableChannels", "channelsCodeDialogueType", "helpSequence"
    )

    /**
     * Adapters are chosen by type, so this UUID adapter also reads and writes refSpecialty.
     * Likewise, the Int, String and primitive Boolean adapters below each serve several
     * properties.
     */
    private val refLogoAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refLogo")

    /**
     * Used for both ranking and id, since both are Int values.
     */
    private val rankingAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ranking")

    private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * Shared by all five String properties: code, specialtyLabel, cta, description and name.
     */
    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val logoAdapter: JsonAdapter<OfferLogoDto> =
        moshi.adapter(OfferLogoDto::class.java, emptySet(), "logo")

    private val channelsAdapter: JsonAdapter<List<OfferChannels>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, OfferChannels::class.java
        ), emptySet(), "channels"
    )

    /**
     * Shared by paidOnly, allowFollowUpEncounter and isCoveredBySS, all three of which reject null
     * in fromJson.
     */
    private val paidOnlyAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "paidOnly")

    /**
     * isValid uses the boxed Boolean type because its value may be null and is kept as null rather
     * than rejected.
     */
    private val isValidAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValid")

    /**
     * The list adapters are built from parameterized types so that each element is converted with
     * its element type's adapter. A null they return is stored as is, since these properties are
     * optional.
     */
    private val productsAdapter: JsonAdapter<List<OfferProductDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, OfferProductDto::class.java
        ), emptySet(), "products"
    )

    private val profilesAdapter: JsonAdapter<List<OfferProfileDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, OfferProfileDto::class.java
        ), emptySet(), "profiles"
    )

    private val regulableChannelsAdapter: JsonAdapter<List<OfferChannelDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, OfferChannelDto::class.java
        ), emptySet(), "regulableChannels"
    )

    private val channelsCodeDialogueTypeAdapter: JsonAdapter<List<ChannelCodeDialogueTypeDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ChannelCodeDialogueTypeDto::class.java
            ), emptySet(), "channelsCodeDialogueType"
        )

    private val helpSequenceAdapter: JsonAdapter<List<HelpPageDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, HelpPageDto::class.java
        ), emptySet(), "helpSequence"
    )

    @Volatile
    private var cachedConstructor: Constructor<DetailedSummaryOfferDto>? = null

    /**
     * Reads one JSON object into nullable locals. The first fifteen properties (option indices 0
     * to 14) are required. An explicit JSON null for one of them throws at once via
     * unexpectedNull, while a missing one is only reported after the object closes, via
     * missingProperty. If a name repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DetailedSummaryOfferDto {
        var refLogo: UUID? = null
        var ranking: Int? = null
        var dateCreation: OffsetDateTime? = null
        var id: Int? = null
        var refSpecialty: UUID? = null
        var code: String? = null
        var specialtyLabel: String? = null
        var cta: String? = null
        var description: String? = null
        var name: String? = null
        var logo: OfferLogoDto? = null
        var channels: List<OfferChannels>? = null
        var paidOnly: Boolean? = null
        var allowFollowUpEncounter: Boolean? = null
        var isCoveredBySS: Boolean? = null
        var isValid: Boolean? = null
        var products: List<OfferProductDto>? = null
        var profiles: List<OfferProfileDto>? = null
        var regulableChannels: List<OfferChannelDto>? = null
        var channelsCodeDialogueType: List<ChannelCodeDialogueTypeDto>? = null
        var helpSequence: List<HelpPageDto>? = null
        // Starts with all 32 bits set. Reading the optional property at option index n (15 to 20)
        // clears bit n, so a bit still set means that property was absent from the JSON. Bits 0 to
        // 14 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, so extra fields
                    // in the input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    refLogo = refLogoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refLogo", "refLogo", reader)
                }

                1 -> {
                    ranking = rankingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ranking", "ranking", reader)
                }

                2 -> {
                    dateCreation = dateCreationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                }

                // id reuses the Int adapter, but the error reports the name id.
                3 -> {
                    id = rankingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                4 -> {
                    refSpecialty = refLogoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
                }

                5 -> {
                    code = codeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }

                6 -> {
                    specialtyLabel = codeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("specialtyLabel", "specialtyLabel", reader)
                }

                7 -> {
                    cta = codeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cta", "cta", reader)
                }

                8 -> {
                    description = codeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }

                9 -> {
                    name = codeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                10 -> {
                    logo = logoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("logo", "logo", reader)
                }

                11 -> {
                    channels = channelsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channels", "channels", reader)
                }

                12 -> {
                    paidOnly = paidOnlyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paidOnly", "paidOnly", reader)
                }

                13 -> {
                    allowFollowUpEncounter = paidOnlyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "allowFollowUpEncounter", "allowFollowUpEncounter", reader
                        )
                }

                14 -> {
                    isCoveredBySS = paidOnlyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCoveredBySS", "isCoveredBySS", reader)
                }

                // The bit is cleared even when the value read is null, so an explicit null reaches
                // the constructor instead of the default. 0xFFFF7FFF is all ones except bit 15.
                15 -> {
                    isValid = isValidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    products = productsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    profiles = profilesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    regulableChannels = regulableChannelsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    channelsCodeDialogueType = channelsCodeDialogueTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    helpSequence = helpSequenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
            }
        }
        // Absence checks run only after the closing brace is consumed, so properties may arrive in
        // any order.
        reader.endObject()
        // 0xFFE07FFF is -1 with bits 15 through 20 cleared, which happens only when all six
        // optional names were seen. For example, input with isValid and products but no profiles
        // gives -1 with bits 15 and 16 cleared, 0xFFFC7FFF. That differs, so the else branch runs
        // and the four absent optional properties take their defaults.
        if (mask0 == 0xFFE07FFF.toInt()) {
            // No default values, all parameters set
            return DetailedSummaryOfferDto(
                refLogo = refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
                ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
                dateCreation = dateCreation
                    ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                refSpecialty = refSpecialty
                    ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                specialtyLabel = specialtyLabel
                    ?: throw Util.missingProperty("specialtyLabel", "specialtyLabel", reader),
                cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
                description = description
                    ?: throw Util.missingProperty("description", "description", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
                channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
                paidOnly = paidOnly ?: throw Util.missingProperty("paidOnly", "paidOnly", reader),
                allowFollowUpEncounter = allowFollowUpEncounter
                    ?: throw Util.missingProperty(
                        "allowFollowUpEncounter", "allowFollowUpEncounter", reader
                    ),
                isCoveredBySS = isCoveredBySS
                    ?: throw Util.missingProperty("isCoveredBySS", "isCoveredBySS", reader),
                isValid = isValid,
                products = products,
                profiles = profiles,
                regulableChannels = regulableChannels,
                channelsCodeDialogueType = channelsCodeDialogueType,
                helpSequence = helpSequence
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: run {
                // The parameter list must match the DTO's default-argument constructor form: the
                // 21 property types in declaration order, then an int bitmask, then the
                // DEFAULT_CONSTRUCTOR_MARKER type. If no declared constructor has exactly these
                // types, getDeclaredConstructor throws NoSuchMethodException.
                val constructorDeclared = DetailedSummaryOfferDto::class.java.getDeclaredConstructor(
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
                )
                // Stored so that later calls skip the reflection lookup.
                this.cachedConstructor = constructorDeclared
                constructorDeclared
            }
            // Arguments follow the looked-up signature: the 21 values, then mask0, whose set bits
            // tell the constructor which parameters to fill with defaults, then null for the
            // marker parameter. Required properties are checked again here, so a missing one
            // throws before the constructor runs. An exception thrown inside the constructor
            // arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
                ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                specialtyLabel ?: throw Util.missingProperty("specialtyLabel", "specialtyLabel", reader),
                cta ?: throw Util.missingProperty("cta", "cta", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                logo ?: throw Util.missingProperty("logo", "logo", reader),
                channels ?: throw Util.missingProperty("channels", "channels", reader),
                paidOnly ?: throw Util.missingProperty("paidOnly", "paidOnly", reader),
                allowFollowUpEncounter
                    ?: throw Util.missingProperty("allowFollowUpEncounter", "allowFollowUpEncounter", reader),
                isCoveredBySS ?: throw Util.missingProperty("isCoveredBySS", "isCoveredBySS", reader),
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
     * Writes all 21 names in option-table order. A null DTO is rejected here; wrapping this
     * adapter with nullSafe() writes a JSON null instead. Null optional values are still passed to
     * their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: DetailedSummaryOfferDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("refLogo")
        refLogoAdapter.toJson(writer, value_.refLogo)
        writer.name("ranking")
        rankingAdapter.toJson(writer, value_.ranking)
        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value_.dateCreation)
        writer.name("id")
        rankingAdapter.toJson(writer, value_.id)
        writer.name("refSpecialty")
        refLogoAdapter.toJson(writer, value_.refSpecialty)
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("specialtyLabel")
        codeAdapter.toJson(writer, value_.specialtyLabel)
        writer.name("cta")
        codeAdapter.toJson(writer, value_.cta)
        writer.name("description")
        codeAdapter.toJson(writer, value_.description)
        writer.name("name")
        codeAdapter.toJson(writer, value_.name)
        writer.name("logo")
        logoAdapter.toJson(writer, value_.logo)
        writer.name("channels")
        channelsAdapter.toJson(writer, value_.channels)
        writer.name("paidOnly")
        paidOnlyAdapter.toJson(writer, value_.paidOnly)
        writer.name("allowFollowUpEncounter")
        paidOnlyAdapter.toJson(writer, value_.allowFollowUpEncounter)
        writer.name("isCoveredBySS")
        paidOnlyAdapter.toJson(writer, value_.isCoveredBySS)
        writer.name("isValid")
        isValidAdapter.toJson(writer, value_.isValid)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.name("profiles")
        profilesAdapter.toJson(writer, value_.profiles)
        writer.name("regulableChannels")
        regulableChannelsAdapter.toJson(writer, value_.regulableChannels)
        writer.name("channelsCodeDialogueType")
        channelsCodeDialogueTypeAdapter.toJson(writer, value_.channelsCodeDialogueType)
        writer.name("helpSequence")
        helpSequenceAdapter.toJson(writer, value_.helpSequence)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the length of the built text,
     * GeneratedJsonAdapter(DetailedSummaryOfferDto).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DetailedSummaryOfferDto").append(')')
    }
}
