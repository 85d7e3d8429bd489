package app.identity

import app.api.dto.CodedValueDto
import app.dialogue.api.PlanningApi
import app.network.errors.ApiErrorMapper
import fr.galrelor.data.api.legacy.repositories.ConsultationChannel
import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoWithLocalizationDto
import fr.galrelor.openapi.dialogue.model.Channels

/**
 * [PlanningApi.getBookableTimeSlots] avec un [CodedValueDto] : détermine le [Channels]
 * (messagerie / téléphone / visio) puis transforme la réponse via le mapper fourni [pair].
 */
class TimeSlotsFetcher internal constructor(
    private val api: PlanningApi,
) {
    /**
     * @param dto son [CodedValueDto.coding] détermine le canal, son [CodedValueDto.code] est transmis à l'API.
     * @param pair transforme le corps non nul de la réponse en objet applicatif.
     */
    suspend fun <T> getBookableTimeSlots(
        dto: CodedValueDto,
        pair: (BookableTimeSlotsInfoWithLocalizationDto) -> T,
    ): T {
        // This `when` has no else branch, so it must cover every ConsultationChannel value; a new
        // channel will not compile until it is mapped to an API channel.
        val channels = when (dto.coding) {
            ConsultationChannel.WRITTEN -> Channels.MESSAGING
            ConsultationChannel.PHONE -> Channels.PHONE
            ConsultationChannel.VISIO -> Channels.VISIO
        }
        val api = api.getBookableTimeSlots(dto.code, channels, null)
        // `!!` throws NullPointerException on a successful response with no body, before the
        // mapper is called.
        val body = ApiErrorMapper.unwrapOrThrow(api)!!
        return pair(body)
    }
}
