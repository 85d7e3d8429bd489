/*
 * Describes one patient offer as a Moshi data class. @JsonClass makes Moshi use a dedicated
 * adapter class instead of reflection, and each @Json name maps a constructor parameter to its
 * JSON key.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Twelve parameters have no default, so their keys must be present and non-null; only
 * channelsCodeDialogueType and helpSequence may be absent, and they then default to null.
 */
@JsonClass(generateAdapter = true)
data class PatientOfferDto(

    @param:Json(name = "id")
    val id: Int,

    @param:Json(name = "refSpecialty")
    val refSpecialty: UUID,

    @param:Json(name = "code")
    val code: String,

    @param:Json(name = "specialtyLabel")
    val specialtyLabel: String,

    @param:Json(name = "cta")
    val cta: String,

    @param:Json(name = "description")
    val description: String,

    @param:Json(name = "name")
    val name: String,

    @param:Json(name = "logo")
    val logo: OfferLogoDto,

    @param:Json(name = "channels")
    val channels: List<OfferChannels>,

    @param:Json(name = "paidOnly")
    val paidOnly: Boolean,

    @param:Json(name = "allowFollowUpEncounter")
    val allowFollowUpEncounter: Boolean,

    @param:Json(name = "isCoveredBySS")
    val isCoveredBySS: Boolean,

    @param:Json(name = "channelsCodeDialogueType")
    val channelsCodeDialogueType: List<ChannelCodeDialogueTypeDto>? = null,

    @param:Json(name = "helpSequence")
    val helpSequence: List<HelpPageDto>? = null,
)
