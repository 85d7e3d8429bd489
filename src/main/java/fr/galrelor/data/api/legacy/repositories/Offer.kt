/*
 * Serializable offer record with an id, display text, a logo and its channel list, plus optional
 * text and flags for how the offer is used.
 */
package fr.galrelor.data.api.legacy.repositories

import fr.galrelor.openapi.dialogue.model.OfferChannels
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input and then take an empty string or false.
 */
@Serializable
@Deprecated("API representation outside repository")
data class Offer(
    val id: Int,
    val name: String,
    val description: String,
    val logo: OfferLogoDto,
    val channels: List<OfferChannels>,
    val tutorialFinishButtonText: String = "",
    val paidOnly: Boolean = false,
    val allowFollowUpEncounter: Boolean = false,
    val isCoveredBySS: Boolean = false,
    val visioFirst: Boolean = false
)
