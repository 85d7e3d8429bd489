/*
 * Holds one offer's detailed summary as Moshi decodes it from JSON: identifiers, display text,
 * logo, channels and flags are required, while validity and the product, profile, channel and
 * help-sequence lists may be absent. Nested values are other DTO types, and dates and references
 * arrive as OffsetDateTime and UUID, which need adapters registered on the Moshi instance.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails decoding when any non-nullable property without a default is missing
 * or null, whereas the six nullable ones become null when absent.
 */
@JsonClass(generateAdapter = true)
data class DetailedSummaryOfferDto (
        @Json(name = "refLogo")
        val refLogo: UUID,
        @Json(name = "ranking")
        val ranking: Int,
        @Json(name = "dateCreation")
        val dateCreation: OffsetDateTime,
        @Json(name = "id")
        val id: Int,
        @Json(name = "refSpecialty")
        val refSpecialty: UUID,
        @Json(name = "code")
        val code: String,
        @Json(name = "specialtyLabel")
        val specialtyLabel: String,
        @Json(name = "cta")
        val cta: String,
        @Json(name = "description")
        val description: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "logo")
        val logo: OfferLogoDto,
        @Json(name = "channels")
        val channels: List<OfferChannels>,
        @Json(name = "paidOnly")
        val paidOnly: Boolean,
        @Json(name = "allowFollowUpEncounter")
        val allowFollowUpEncounter: Boolean,
        @Json(name = "isCoveredBySS")
        val isCoveredBySS: Boolean,
        @Json(name = "isValid")
        val isValid: Boolean? = null,
        @Json(name = "products")
        val products: List<OfferProductDto>? = null,
        @Json(name = "profiles")
        val profiles: List<OfferProfileDto>? = null,
        @Json(name = "regulableChannels")
        val regulableChannels: List<OfferChannelDto>? = null,
        @Json(name = "channelsCodeDialogueType")
        val channelsCodeDialogueType: List<ChannelCodeDialogueTypeDto>? = null,
        @Json(name = "helpSequence")
        val helpSequence: List<HelpPageDto>? = null

)
