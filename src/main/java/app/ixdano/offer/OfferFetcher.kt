/*
 * Requests offers for the resolved current language code and maps each returned DTO into an Offer,
 * copying its fields in order and decoding the logo's raw bytes as UTF-8 text. The result is
 * returned only when non-empty.
 */
package app.ixdano.offer

import app.dialogue.api.OfferApi
import fr.galrelor.data.api.legacy.repositories.Offer
import fr.galrelor.data.api.legacy.repositories.OfferLogoDto
import locale.LanguageResolver
import locale.LanguageResolver.currentLanguageCode
import app.network.errors.unwrapOrThrow

class OfferFetcher(
    private val client: OfferApi,
    private val settings: LanguageResolver,
) {
    suspend fun fetchOffers(): List<Offer> {
        val response = client.getOffers(currentLanguageCode(settings))
        // checkNotNull throws IllegalStateException if the unwrapped body is null.
        val result = checkNotNull(response.unwrapOrThrow()).map { dto ->
            Offer(
                dto.id,
                dto.title,
                dto.description,
                OfferLogoDto(
                    dto.logo.rawFile.toString(Charsets.UTF_8),
                    dto.logo.contentType,
                ),
                dto.channels,
                dto.url,
                dto.isActive,
                dto.isVisible,
                dto.isSelectable,
            )
        }
        // An empty list throws IllegalStateException here, so callers never receive an empty list.
        check(result.isNotEmpty())
        return result
    }
}
