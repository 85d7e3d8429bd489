/*
 * Converts a flow-intensity DTO into a ChannelEvent by mapping the name of its enum constant to
 * Low, Medium or High.
 */
package app.consultation3

import fr.galrelor.openapi.dialogue.model.PractitionersFlowIntensityDto

class IntensityMapper(
    private val receiver: ChannelEvent.Companion,
) : Function1<PractitionersFlowIntensityDto, ChannelEvent> {

    override fun invoke(dto: PractitionersFlowIntensityDto): ChannelEvent {
        // The match is on the constant's name string, so only the three names LOW, MEDIUM and HIGH
        // are accepted. Any other name, including a newly added constant, throws
        // NoWhenBranchMatchedException.
        val state =
            when (dto.flowIntensity.name) {
                "LOW" -> PractitionersFlowIntensity.Low
                "MEDIUM" -> PractitionersFlowIntensity.Medium
                "HIGH" -> PractitionersFlowIntensity.High
                else -> throw NoWhenBranchMatchedException()
            }
        return ChannelEvent(state)
    }
}
