/*
 * Fetches the last practitioner for an offer on the chosen contact channel through the dialogue
 * API and returns it.
 */
package app.consultation3

import app.dialogue.api.DialogueApi
import app.network.errors.ApiErrorMapper
import fr.galrelor.openapi.dialogue.model.Channels
import fr.galrelor.openapi.dialogue.model.ShortPractitionerDto
import java.util.UUID

class PractitionerSelector(
    private val api: DialogueApi,
) {
    suspend fun selectPractitioner(
        offerId: Int,
        method: ContactFormModel,
        channelId: String,
    ): ShortPractitionerDto {
        // UUID.fromString throws IllegalArgumentException when channelId is not a well-formed
        // UUID, before any request is made.
        val response = api.getLastDoctorForOffer(
            offerId = offerId,
            channel = when (method) {
                ContactFormModel.WRITE -> Channels.MESSAGING
                ContactFormModel.PHONE -> Channels.PHONE
                ContactFormModel.VISIO -> Channels.VISIO
            },
            agreementId = UUID.fromString(channelId),
        )
        // checkNotNull throws IllegalStateException when the unwrapped response holds no
        // practitioner.
        return checkNotNull(ApiErrorMapper.unwrapOrThrow(response))
    }
}
