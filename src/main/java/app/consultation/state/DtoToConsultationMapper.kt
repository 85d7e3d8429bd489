/*
 * Converts one dialogue-root DTO into a Consultation. A missing first message becomes an empty
 * string, and unread is the inverse of isReadByUser. A type code other than E, T or V throws
 * IllegalArgumentException.
 */
package app.consultation.state

import fr.galrelor.openapi.dialogue.model.AppointmentDialogRootsSetDto

class DtoToConsultationMapper : (AppointmentDialogRootsSetDto) -> Consultation {
    override fun invoke(input: AppointmentDialogRootsSetDto): Consultation = Consultation(
        input.idDialogueRoot,
        input.firstMessage ?: "",
        when (input.codeDialogueType) {
            "E" -> Consultation.ConsultationKind.Written
            "T" -> Consultation.ConsultationKind.Phone
            "V" -> Consultation.ConsultationKind.Video
            else -> throw (IllegalArgumentException("Unknown argument : ${input.codeDialogueType}"))
        },
        input.refDialogueRootUser?.toString(),
        input.userLastname,
        !input.isReadByUser,
        input.appointment?.endDate,
        input.dateCreation
    )
}
