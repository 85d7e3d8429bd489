/*
 * For a consultation id, builds a flow that loads the conversation, turns each dialogue entry into
 * a display message chosen by its kind, and emits one PatientFileRequest holding them. Calling the
 * factory does no loading; all loading happens when the flow is collected, in this order: the
 * conversation, then the status keyed on the patient id, then the patient file only if that status
 * is true. Results of the services are cast to their DTO types, so a mapper that returns any other
 * type fails with ClassCastException.
 */
package app.conversation

import app.dialogue.model.AppointmentMessage
import app.dialogue.model.EmptyMessage
import app.dialogue.model.Attachment2
import app.dialogue.model.PlaceholderMessage
import app.dialogue.model.FullMessage
import app.dialogue.model.SenderNameMessage
import app.dialogue.model.TextWithAttachments
import app.dialogue.model.ContentMessage
import app.dialogue.model.ExchangeState
import app.dialogue.model.MarkerMessage
import app.dialogue.model.NamedSenderMessage
import app.dialogue.model.PatientFileRequest
import app.dialogue.model.HeaderMessage
import app.dialogue.model.SenderNoticeMessage
import app.dialogue.model.SenderInfo
import app.dialogue.model.SenderOnlyMessage
import app.dialogue.model.SpecialtyNoticeMessage
import app.dialogue.model.SpecialtyMessage
import app.dialogue.model.SystemMessage
import app.dialogue.model.TextMessage
import app.identity.ConversationLoader
import app.identity.MessageKind
import app.identity.NhiRepository
import app.identity.PatientFileRepository
import app.identity.formatSenderName
import app.identity.toMessageKind
import fr.galrelor.openapi.dialogue.model.AppointmentStatus
import fr.galrelor.openapi.dialogue.model.ConversationDto
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto
import fr.galrelor.openapi.dialogue.model.LifenDocumentExchangeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME
import java.util.UUID

/**
 * It is a function from consultation id to flow, so it can be passed wherever an (Int) -> Flow of
 * PatientFileRequest is expected.
 */
class ConversationFlowFactory(
    private val patientFileService: ConversationLoader,
    private val messageService: NhiRepository,
    private val visioService: PatientFileRepository,
) : (Int) -> Flow<PatientFileRequest> {

    /**
     * Yields the patient file's first name only when userParent is non-null, otherwise null; the
     * cast requires PassThroughMapper to produce a PatientFileWithUserInfoDto.
     */
    private suspend fun loadPatientFileValue(uuid: UUID): String? {
        val dto = visioService.getPatientFileWithUserInfo(uuid, PassThroughMapper(0)) as PatientFileWithUserInfoDto
        return dto.userParent?.let {
            dto.userFirstname
        }
    }

    /**
     * Each collection repeats every remote call and emits exactly one value; any failed load, cast
     * or date parse ends the flow with that exception instead.
     */
    override fun invoke(fileId: Int): Flow<PatientFileRequest> {
        val flow = flow {
            val conversationDto = patientFileService.loadConversationWithoutVisioInvitations(
                consultationId = fileId,
                mapper = ConversationMapper(),
            ) as ConversationDto

            // A null patientId is passed as an empty string, so the status call is made in every
            // case.
            val nhiStatus = messageService.getNhiStatus(conversationDto.info.patientId ?: "")

            // The patient file is fetched only when the status is true; otherwise the request's
            // title stays null.
            val patientFileValue =
                if (nhiStatus) loadPatientFileValue(conversationDto.info.idPatientFile) else null

            val patientFile: PatientFileRequest =
                conversationDto.info.run {
                    val subject = conversationDto.info.subject

                    // mapNotNull drops entries whose kind reaches the else branch, so the list
                    // keeps the server's order minus those entries.
                    val messages = conversationDto.dialogues
                        .mapNotNull { message ->
                            val date = message.dateCreation.toLocalDateTime()
                            val messageDescription = message.message
                            val senderName = message.sender
                            val attachments = message.documents
                            when (message.toMessageKind()) {
                                MessageKind.CallMeAt -> {
                                    TextMessage(
                                        text = messageDescription ?: "",
                                        time = date,
                                    )
                                }

                                // These notices carry only a formatted sender name and the date;
                                // kinds that carry a sender object use SenderInfo.fromDto instead.
                                MessageKind.CallSuccess -> NamedSenderMessage(
                                    senderName.formatSenderName(),
                                    date
                                )

                                MessageKind.CallFailed -> SenderNameMessage(
                                    senderName.formatSenderName(),
                                    date
                                )

                                MessageKind.InProgress -> SpecialtyMessage(
                                    specialty = message.specialtyLabel,
                                    time = date
                                )

                                MessageKind.Transfer -> SpecialtyNoticeMessage(
                                    specialty = message.specialtyLabel,
                                    time = date
                                )

                                MessageKind.VisioPatientIn -> SenderNoticeMessage(
                                    senderName.formatSenderName(),
                                    date
                                )

                                // The message text must hold the start as an ISO offset date-time;
                                // toLocalDateTime drops the offset and keeps the clock time as
                                // written. A null or malformed text throws DateTimeParseException
                                // and fails the whole flow.
                                MessageKind.AppointmentMade -> {
                                    val startDate = OffsetDateTime.from(
                                        ISO_OFFSET_DATE_TIME.parse(
                                            messageDescription ?: ""
                                        )
                                    ).toLocalDateTime()
                                    AppointmentMessage(startDate, date)
                                }

                                MessageKind.AppointmentCancelled -> EmptyMessage(date)

                                MessageKind.Consent -> MarkerMessage(date)

                                MessageKind.VisioEnd -> SystemMessage(date)

                                // Patient and doctor texts are trimmed and a null text becomes
                                // empty; only the doctor variant carries a sender.
                                MessageKind.PatientMessage ->
                                    TextWithAttachments(
                                        content = (messageDescription ?: "").trim(),
                                        attachments = attachments.map {
                                            Attachment2.fromDto(it)
                                        },
                                        time = date,
                                    )

                                MessageKind.DoctorMessage ->
                                    ContentMessage(
                                        content = (messageDescription ?: "").trim(),
                                        sender = SenderInfo.fromDto(senderName),
                                        attachments = attachments.map {
                                            Attachment2.fromDto(it)
                                        },
                                        time = date,
                                    )

                                // Text, send time and state come from the conversation's single
                                // consultation report, not from this entry, so every report entry
                                // shows the same values; only attachments and time differ per
                                // entry.
                                MessageKind.ConsultationReport ->
                                    FullMessage(
                                        sender = SenderInfo.fromDto(senderName),
                                        text = conversationDto.consultationReport?.jaldeNia?.lastname,
                                        sentAt = conversationDto.consultationReport?.exchange?.startDate?.toLocalDateTime(),
                                        reference = when (conversationDto.consultationReport?.exchange?.status) {
                                            null -> ExchangeState.NotSend
                                            LifenDocumentExchangeStatus.PREPARATION,
                                            LifenDocumentExchangeStatus.IN_MINUS_PROGRESS,
                                                -> ExchangeState.InProgress

                                            LifenDocumentExchangeStatus.ENTERED_MINUS_IN_MINUS_ERROR,
                                            LifenDocumentExchangeStatus.UNKNOWN,
                                                -> ExchangeState.Error

                                            LifenDocumentExchangeStatus.COMPLETED,
                                                -> ExchangeState.Completed
                                        },
                                        attachments = attachments.map {
                                            Attachment2.fromDto(it)
                                        },
                                        time = date,
                                    )

                                MessageKind.VisioInvitation ->
                                    SenderOnlyMessage(
                                        sender = SenderInfo.fromDto(senderName),
                                        time = date,
                                    )

                                MessageKind.ConsultationReopen -> HeaderMessage(date)

                                MessageKind.ConsultationClose -> PlaceholderMessage(date)

                                // Unknown, and the kinds toMessageKind never gives, are
                                // left out of the history.
                                else -> {
                                    null
                                }
                            }
                        }
                    // id and createdAt are filled only when the appointment's status is MADE,
                    // otherwise both are null; isRead repeats the status result, isUrgent is true
                    // only for the root status CLOSED, and note is the text of the first visio
                    // invitation in the unfiltered dialogues, or null if there is none.
                    PatientFileRequest(
                        subject = subject,
                        attachments = messages,
                        id = conversationDto.appointment?.takeIf { it.status == AppointmentStatus.MADE }?.idAppointment,
                        createdAt = conversationDto.appointment?.takeIf { it.status == AppointmentStatus.MADE }?.startDate?.toLocalDateTime(),
                        isRead = nhiStatus,
                        title = patientFileValue,
                        isUrgent = codeDialogueRootStatus == "CLOSED",
                        patientFileId = idPatientFile,
                        note =
                            conversationDto.dialogues.firstOrNull { it.toMessageKind() == MessageKind.VisioInvitation }?.message,
                    )
                }

            // A single emission; the flow completes right after it.
            emit(patientFile)
        }
        return flow
    }
}
