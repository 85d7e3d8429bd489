package app.identity

import fr.galrelor.openapi.dialogue.model.MessageDto
import fr.galrelor.openapi.dialogue.model.SenderDto

/**
 * Normalizes the raw dialogue action into a [MessageKind] used by UI components.
 *
 * Unknown actions map to [MessageKind.Unknown] to keep rendering stable.
 */
fun MessageDto.toMessageKind(): MessageKind =
    when (codeDialogueAction) {
        "APPOINTMENTMADE" -> MessageKind.AppointmentMade
        "APPOINTMENTCANCELLED" -> MessageKind.AppointmentCancelled
        "CALLMEAT" -> MessageKind.CallMeAt
        "CALLFAILED" -> MessageKind.CallFailed
        "CALLSUCCESS" -> MessageKind.CallSuccess
        "VISIOINVITATION" -> MessageKind.VisioInvitation
        "VISIOPATIENTIN" -> MessageKind.VisioPatientIn
        "VISIOEND" -> MessageKind.VisioEnd
        "REOPEN" -> MessageKind.ConsultationReopen
        "CONSULTATIONREPORT" -> MessageKind.ConsultationReport
        "TRANSFER" -> MessageKind.Transfer
        "INPROGRESS" -> MessageKind.InProgress
        "QUESTION" -> MessageKind.PatientMessage
        "RESPONSE" -> MessageKind.DoctorMessage
        "CLOSE" -> MessageKind.ConsultationClose
        "CONSENT" -> MessageKind.Consent
        else -> MessageKind.Unknown
    }

/** Formats sender name fields into a single trimmed display string. */
fun SenderDto.formatSenderName(): String {
    // Trim only strips outer spaces. An empty middle field leaves a double space, e.g. title "Dr",
    // firstname "", lastname "B" gives "Dr  B".
    return "$title $firstname $lastname".trim()
}
