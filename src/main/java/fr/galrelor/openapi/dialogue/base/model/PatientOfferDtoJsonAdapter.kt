/*
 * Converts PatientOfferDto to and from JSON with Moshi, handing each property to a child adapter
 * that is looked up once from the Moshi instance when the adapter is built. fromJson matches each
 * name against a fixed option table and keeps each value in a local. It rejects an explicit null
 * for every property except channelsCodeDialogueType and helpSequence. Reading either of those two
 * clears a bit in a mask, and after the object ends the mask decides between the primary
 * constructor and a reflected defaults constructor that is cached in a shared field. toJson writes
 * the same fourteen names in the same order, each through the adapter used to read it.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class PatientOfferDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatientOfferDto>() {
    /**
     * selectName returns the position of the matched name in this list, so this order fixes the
     * branch numbers 0 to 13 in fromJson; reordering or inserting a name without renumbering those
     * branches would send values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "refSpecialty",
        "code",
        "specialtyLabel",
        "cta",
        "description",
        "name",
        "logo",
        "channels",
        "paidOnly",
        "allowFollowUpEncounter",
        "isCoveredBySS",
        "channelsCodeDialogueType",
        "helpSequence",
    )

    /**
     * The last argument names the property for Moshi's lookup error reporting. This adapter serves
     * id only, while the string and boolean adapters below are each shared by several properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "refSpecialty",
    )

    /**
     * Shared by code, specialtyLabel, cta, description and name; fromJson checks each value read
     * through it for null separately.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    private val offerLogoDtoAdapter: JsonAdapter<OfferLogoDto> = moshi.adapter(
        OfferLogoDto::class.java,
        emptySet(),
        "logo",
    )

    /**
     * Built from a parameterized List type so that Moshi resolves an adapter for the OfferChannels
     * element type rather than for a raw list.
     */
    private val offerChannelsListAdapter: JsonAdapter<List<OfferChannels>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OfferChannels::class.java,
        ),
        emptySet(),
        "channels",
    )

    /**
     * Shared by paidOnly, allowFollowUpEncounter and isCoveredBySS, and bound to the primitive
     * boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "paidOnly",
    )

    /**
     * Unlike the channels adapter, a null read through this one is kept, because fromJson only
     * records that the name was seen.
     */
    private val channelCodeDialogueTypeListAdapter: JsonAdapter<List<ChannelCodeDialogueTypeDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChannelCodeDialogueTypeDto::class.java,
            ),
            emptySet(),
            "channelsCodeDialogueType",
        )

    private val helpPageListAdapter: JsonAdapter<List<HelpPageDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HelpPageDto::class.java,
            ),
            emptySet(),
            "helpSequence",
        )

    @Volatile
    private var constructorCache: Constructor<PatientOfferDto>? = null

    /**
     * Capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PatientOfferDto").append(')')
    }

    @Suppress("LocalVariableName", "SENSELESS_COMPARISON", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PatientOfferDto {
        var id_: Int? = null
        var refSpecialty_: UUID? = null
        var code_: String? = null
        var specialtyLabel_: String? = null
        var cta_: String? = null
        var description_: String? = null
        var name_: String? = null
        var logo_: OfferLogoDto? = null
        var channels_: List<OfferChannels>? = null
        var paidOnly_: Boolean? = null
        var allowFollowUpEncounter_: Boolean? = null
        var isCoveredBySS_: Boolean? = null
        var channelsCodeDialogueType_: List<ChannelCodeDialogueTypeDto>? = null
        var helpSequence_: List<HelpPageDto>? = null
        // Every bit starts set. Reading channelsCodeDialogueType clears bit 12 and reading
        // helpSequence clears bit 13, so a bit still set later marks an optional name that never
        // appeared in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is consumed together with its whole value, so unknown
                    // properties are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull. An id that is
                    // absent altogether is caught only after the object ends, with
                    // missingProperty; the other required branches follow the same rule.
                    id_ = intAdapter.fromJson(reader)
                    if (id_ == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    refSpecialty_ = uuidAdapter.fromJson(reader)
                    if (refSpecialty_ == null) {
                        throw Util.unexpectedNull(
                            "refSpecialty",
                            "refSpecialty",
                            reader,
                        )
                    }
                }

                2 -> {
                    code_ = stringAdapter.fromJson(reader)
                    if (code_ == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                3 -> {
                    specialtyLabel_ = stringAdapter.fromJson(reader)
                    if (specialtyLabel_ == null) {
                        throw Util.unexpectedNull(
                            "specialtyLabel",
                            "specialtyLabel",
                            reader,
                        )
                    }
                }

                4 -> {
                    cta_ = stringAdapter.fromJson(reader)
                    if (cta_ == null) {
                        throw Util.unexpectedNull("cta", "cta", reader)
                    }
                }

                5 -> {
                    description_ = stringAdapter.fromJson(reader)
                    if (description_ == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    }
                }

                6 -> {
                    name_ = stringAdapter.fromJson(reader)
                    if (name_ == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                7 -> {
                    logo_ = offerLogoDtoAdapter.fromJson(reader)
                    if (logo_ == null) {
                        throw Util.unexpectedNull("logo", "logo", reader)
                    }
                }

                8 -> {
                    channels_ = offerChannelsListAdapter.fromJson(reader)
                    if (channels_ == null) {
                        throw Util.unexpectedNull("channels", "channels", reader)
                    }
                }

                9 -> {
                    paidOnly_ = booleanAdapter.fromJson(reader)
                    if (paidOnly_ == null) {
                        throw Util.unexpectedNull("paidOnly", "paidOnly", reader)
                    }
                }

                10 -> {
                    allowFollowUpEncounter_ = booleanAdapter.fromJson(reader)
                    if (allowFollowUpEncounter_ == null) {
                        throw Util.unexpectedNull(
                            "allowFollowUpEncounter",
                            "allowFollowUpEncounter",
                            reader,
                        )
                    }
                }

                11 -> {
                    isCoveredBySS_ = booleanAdapter.fromJson(reader)
                    if (isCoveredBySS_ == null) {
                        throw Util.unexpectedNull(
                            "isCoveredBySS",
                            "isCoveredBySS",
                            reader,
                        )
                    }
                }

                12 -> {
                    // An explicit null is stored as is and still clears bit 12, so a null sent in
                    // the JSON reaches the object instead of being replaced by a constructor
                    // default.
                    channelsCodeDialogueType_ = channelCodeDialogueTypeListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    helpSequence_ = helpPageListAdapter.fromJson(reader)
                    // 0xffffdfff is -1 with only bit 13 removed, mirroring the bit 12 mask used
                    // for the previous branch.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                else -> { /* no-op */ }
            }
        }
        reader.endObject()
        // 0xffffcfff is -1 with bits 12 and 13 both cleared, so equality means both optional names
        // were read. Example: JSON with helpSequence but no channelsCodeDialogueType leaves mask0
        // at 0xffffdfff, which fails this test and takes the reflective branch with bit 12 still
        // set.
        if (mask0 == 0xffffcfff.toInt()) {
            // All parameters with defaults were read, so the constructor can be invoked directly
            @Suppress("NAME_SHADOWING")
            val id_ = id_ ?: throw Util.missingProperty("id", "id", reader)
            val refSpecialty_ = refSpecialty_ ?: throw Util.missingProperty(
                "refSpecialty",
                "refSpecialty",
                reader,
            )
            val code_ = code_ ?: throw Util.missingProperty("code", "code", reader)
            val specialtyLabel_ = specialtyLabel_ ?: throw Util.missingProperty(
                "specialtyLabel",
                "specialtyLabel",
                reader,
            )
            val cta_ = cta_ ?: throw Util.missingProperty("cta", "cta", reader)
            val description_ = description_ ?: throw Util.missingProperty(
                "description",
                "description",
                reader,
            )
            val name_ = name_ ?: throw Util.missingProperty("name", "name", reader)
            val logo_ = logo_ ?: throw Util.missingProperty("logo", "logo", reader)
            val channels_ = channels_ ?: throw Util.missingProperty(
                "channels",
                "channels",
                reader,
            )
            val paidOnly_ = paidOnly_ ?: throw Util.missingProperty(
                "paidOnly",
                "paidOnly",
                reader,
            )
            val allowFollowUpEncounter_ = allowFollowUpEncounter_ ?: throw Util.missingProperty(
                "allowFollowUpEncounter",
                "allowFollowUpEncounter",
                reader,
            )
            val isCoveredBySS_ = isCoveredBySS_ ?: throw Util.missingProperty(
                "isCoveredBySS",
                "isCoveredBySS",
                reader,
            )
            // Both optional lists are passed even when null, because reaching this branch means
            // each of their names appeared in the JSON.
            return PatientOfferDto(
                id = id_,
                refSpecialty = refSpecialty_,
                code = code_,
                specialtyLabel = specialtyLabel_,
                cta = cta_,
                description = description_,
                name = name_,
                logo = logo_,
                channels = channels_,
                paidOnly = paidOnly_,
                allowFollowUpEncounter = allowFollowUpEncounter_,
                isCoveredBySS = isCoveredBySS_,
                channelsCodeDialogueType = channelsCodeDialogueType_,
                helpSequence = helpSequence_,
            )
        } else {
            // Some parameters with defaults are missing; use the synthetic default constructor
            val constructorRef = this.constructorCache ?: PatientOfferDto::class.java
                .getDeclaredConstructor(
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
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorCache = it }
            // The constructor lookup above runs before these required checks, so an input that is
            // missing id still fills constructorCache before the read fails.
            val id_ = id_ ?: throw Util.missingProperty("id", "id", reader)
            val refSpecialty_ = refSpecialty_ ?: throw Util.missingProperty(
                "refSpecialty",
                "refSpecialty",
                reader,
            )
            val code_ = code_ ?: throw Util.missingProperty("code", "code", reader)
            val specialtyLabel_ = specialtyLabel_ ?: throw Util.missingProperty(
                "specialtyLabel",
                "specialtyLabel",
                reader,
            )
            val cta_ = cta_ ?: throw Util.missingProperty("cta", "cta", reader)
            val description_ = description_ ?: throw Util.missingProperty(
                "description",
                "description",
                reader,
            )
            val name_ = name_ ?: throw Util.missingProperty("name", "name", reader)
            val logo_ = logo_ ?: throw Util.missingProperty("logo", "logo", reader)
            val channels_ = channels_ ?: throw Util.missingProperty(
                "channels",
                "channels",
                reader,
            )
            val paidOnly_ = paidOnly_ ?: throw Util.missingProperty(
                "paidOnly",
                "paidOnly",
                reader,
            )
            val allowFollowUpEncounter_ = allowFollowUpEncounter_ ?: throw Util.missingProperty(
                "allowFollowUpEncounter",
                "allowFollowUpEncounter",
                reader,
            )
            val isCoveredBySS_ = isCoveredBySS_ ?: throw Util.missingProperty(
                "isCoveredBySS",
                "isCoveredBySS",
                reader,
            )
            // The reflected constructor takes the fourteen properties, then the mask, then a
            // marker argument passed as null. It applies defaults according to the bits still set
            // in mask0, so an optional name absent from the JSON gets its constructor default
            // rather than the null held in its local. Primitive id and boolean values are boxed
            // for this call.
            return constructorRef.newInstance(
                id_,
                refSpecialty_,
                code_,
                specialtyLabel_,
                cta_,
                description_,
                name_,
                logo_,
                channels_,
                paidOnly_,
                allowFollowUpEncounter_,
                isCoveredBySS_,
                channelsCodeDialogueType_,
                helpSequence_,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PatientOfferDto?,
    ) {
        // A null value throws instead of writing a JSON null; callers that need null support must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Names are written in the same order as options, each through the adapter used to read
        // it, so reading this output back goes through the same branches.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("refSpecialty")
        uuidAdapter.toJson(writer, value_.refSpecialty)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("specialtyLabel")
        stringAdapter.toJson(writer, value_.specialtyLabel)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        offerLogoDtoAdapter.toJson(writer, value_.logo)
        writer.name("channels")
        offerChannelsListAdapter.toJson(writer, value_.channels)
        writer.name("paidOnly")
        booleanAdapter.toJson(writer, value_.paidOnly)
        writer.name("allowFollowUpEncounter")
        booleanAdapter.toJson(writer, value_.allowFollowUpEncounter)
        writer.name("isCoveredBySS")
        booleanAdapter.toJson(writer, value_.isCoveredBySS)
        writer.name("channelsCodeDialogueType")
        channelCodeDialogueTypeListAdapter.toJson(writer, value_.channelsCodeDialogueType)
        writer.name("helpSequence")
        helpPageListAdapter.toJson(writer, value_.helpSequence)
        writer.endObject()
    }
}
