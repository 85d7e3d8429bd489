package fr.galrelor.openapi.dialogue.model

/**
 * An offer of the Offers list, as the offer screens read it.
 */
data class OfferDto(
    val id: Int,
    val title: String,
    val description: String,
    val logo: OfferLogoDto,
    val channels: List<OfferChannels>,
    val url: String,
    val isActive: Boolean,
    val isVisible: Boolean,
    val isSelectable: Boolean,
)
