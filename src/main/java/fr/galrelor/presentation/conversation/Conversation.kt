/*
 * Converts a ConversationDto from the dialogue API into the serializable Conversation model.
 * fromApiModel maps each API message, by its action code, to a Message subtype and drops the
 * entries it cannot build. It may then insert an Ins marker after the first message and append a
 * CallAppointment for an upcoming appointment. The room information and the just-sent flag given
 * by the caller only affect those steps. The closed state comes from the conversation status
 * string.
 */
package fr.galrelor.presentation.conversation

import fr.galrelor.data.api.legacy.repositories.BaseDocumentDto
import fr.galrelor.openapi.dialogue.base.model.AppointmentStatus
import fr.galrelor.openapi.dialogue.base.model.ConversationDto
import fr.galrelor.openapi.dialogue.base.model.LifenDocumentExchangeStatus as ApiLifenDocumentExchangeStatus

import java.time.Clock
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import df.a_2

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

/**
 * Immutable snapshot of one conversation: messages keeps the API message order plus any marker or
 * appointment entries added by fromApiModel, and idPatientFile holds the patient file id as text.
 */
@Serializable
@Deprecated("rename")
public data class Conversation(

    public val id: Int,
    public val subject: String,
    public val isClosed: Boolean,
    public val offerLabel: String?,
    public val messages: List<Message>,
    public val idPatientFile: String,

    ) {

    public companion object {

        /**
         * Builds the model in one pass. information is read only for VISIOINVITATION messages, so
         * passing null makes those messages disappear, and hasJustSentMessage only controls the
         * Ins insertion further down.
         */
        public fun fromApiModel(
            apiModel: ConversationDto,
            information: RoomInformation?,
            hasJustSentMessage: Boolean,
        ): Conversation {

            // mapNotNull keeps API order and drops every message whose branch yields null: unknown
            // codes, RESPONSE, QUESTION and CALLMEAT with null content, VISIOINVITATION without
            // room information, APPOINTMENTMADE that fails to parse or has a type other than T or
            // V, and CONSULTATIONREPORT when the conversation has no report.
            var messages = apiModel.messages.mapNotNull {
                // Codes are matched as exact, case-sensitive strings, so a lowercase variant of a
                // known code falls to the else branch.
                when (it.codeDialogueAction) {

                    "RESPONSE" -> {

                        // Text is required, so an answer with null content is dropped even if it
                        // carries attachments.
                        it.content?.let { text ->

                            Message.Answer(
                                id = it.id.toString(),
                                isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                                text = text,
                                sender = SenderDto.fromOpenApi(it.sender),
                                attachments = it.documents.map { attachmentDto -> BaseDocumentDto.fromApi(attachmentDto) },
                            )

                        }
                    }

                    "QUESTION" -> {

                        // Like answers, a question without content is dropped, and questions carry
                        // no sender.
                        it.content?.let { text ->

                            Message.Question(
                                id = it.id.toString(),
                                isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                                text = text,
                                attachments = it.documents.map { attachmentDto -> BaseDocumentDto.fromApi(attachmentDto) },
                            )
                        }

                    }

                    "CLOSE" -> Message.Event.Close(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                    )

                    "REOPEN" -> Message.Event.Reopen(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                    )

                    "SURVEY" -> Message.Survey(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                    )

                    "CONSENT" -> Message.Event.Consent(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                    )

                    "CALLMEAT" -> it.content?.let { callMeAt ->

                        Message.Event.CallMeAt(
                            id = it.id.toString(),
                            isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                            dateTimeText = callMeAt,
                        )

                    }

                    "CALLSUCCESS" -> Message.Event.CallSuccess(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                        sender = SenderDto.fromOpenApi(it.sender),
                    )

                    "CALLFAILED" -> Message.Event.CallFailed(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                        sender = SenderDto.fromOpenApi(it.sender),
                    )

                    "INPROGRESS" -> Message.Event.InProgress(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                        doctorName = ConversationActionCode.getDoctorNameFromCodeDialogueAction(it.actionDetails),
                    )

                    "VISIOINVITATION" -> information?.let { room ->

                        Message.VisioInvitation(
                            id = it.id.toString(),
                            isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                            informations = room,
                            sender = SenderDto.fromOpenApi(it.sender),
                        )

                    }

                    "VISIOPATIENTIN" -> Message.Event.VisioPatientIn(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                    )

                    "VISIOEND" -> Message.Event.VisioEnd(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                        sender = SenderDto.fromOpenApi(it.sender),
                    )

                    "TRANSFER" -> Message.Event.Transfer(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                        doctorName = ConversationActionCode.getDoctorNameFromCodeDialogueAction(it.actionDetails),
                    )

                    "APPOINTMENTCANCELLED" -> Message.Event.AppointmentCancelled(
                        id = it.id.toString(),
                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                    )

                    "APPOINTMENTMADE" -> {
                        // The content is parsed as an ISO offset date-time and reformatted as an
                        // ISO local date-time, which discards the offset instead of applying it;
                        // for example 10:00 at +02:00 becomes 10:00, not 08:00. Any failure,
                        // including null content hitting the !! on the next line, is passed to
                        // a_2.a.h and yields null.
                        runCatching {
                            DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(it.content!!)
                                .let { accessor -> DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(accessor) }.let { iso ->
                                    // iso8601 bien formaté, on peut le parser en date locale
                                    LocalDateTime.parse(iso)
                                }
                        }.onFailure { error -> a_2.a.h(error) }.getOrNull()?.let { utc ->
                            when (apiModel.info.consultationType) {
                                "T" -> {
                                    // The consultation type of the whole conversation, not of the
                                    // message, picks the variant: T gives a phone appointment, V a
                                    // visio one, and any other type drops the message.
                                    Message.Event.AppointmentMade.Phone(
                                        id = it.id.toString(),
                                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                                        dateTimeUtc = utc,
                                    )

                                }
                                "V" -> {
                                    Message.Event.AppointmentMade.Visio(
                                        id = it.id.toString(),
                                        isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                                        dateTimeUtc = utc,
                                    )
                                }
                                else -> null
                            }
                        }
                    }

                    "CONSULTATIONREPORT" -> {
                        // The report comes from the conversation rather than from the message, so
                        // every CONSULTATIONREPORT message in the list carries the same report;
                        // without one, all of them are dropped.
                        apiModel.consultationReport?.let { documentCrfDto ->

                            Message.ConsultationReport(
                                id = it.id.toString(),
                                isotzReceptionDate = it.date.toLocalDateTime().toKotlinLocalDateTime(),
                                conversationId = apiModel.info.id,
                                sender = SenderDto.fromOpenApi(it.sender),
                                consultationReportDto = with(documentCrfDto) {
                                    // The doctor name falls back from displayName to name to an
                                    // empty string, and a missing Lifen exchange leaves both the
                                    // status and the date null.
                                    ConsultationReportDto(
                                        id = id,
                                        doctorName = doctor?.displayName ?: doctor?.name ?: "",
                                        patientId = patientId.toString(),
                                        lifenExchangeStatus = lifenDocumentExchange?.let { exchange ->
                                            when (exchange.status) {
                                                // ERROR and FAILED collapse into one Error state,
                                                // COMPLETED maps to Completed, and any other API
                                                // status is shown as InProgress.
                                                ApiLifenDocumentExchangeStatus.ERROR,
                                                ApiLifenDocumentExchangeStatus.FAILED -> LifenDocumentExchangeStatus.Error
                                                ApiLifenDocumentExchangeStatus.COMPLETED -> LifenDocumentExchangeStatus.Completed
                                                else -> LifenDocumentExchangeStatus.InProgress
                                            }
                                        },
                                        lifenExchangeDate = lifenDocumentExchange?.date?.toLocalDateTime()?.toKotlinLocalDateTime(),
                                    )
                                },
                                attachment = it.documents.map { baseDocumentDto -> BaseDocumentDto.fromApi(baseDocumentDto) },
                            )

                        }

                    }

                    else -> {
                        // An unrecognized code is passed with its value to a_2.a.a and the message
                        // is then dropped by returning null, so a new code never stops the
                        // mapping.
                        a_2.a.a("Unknow codeDialogueAction: ${it.codeDialogueAction}")
                        null
                    }
                }
            }

            // With the flag set, the marker lands at index 1, so a list A, B, C becomes A, Ins, B,
            // C; its position field is 0 whatever index it occupies.
            if (hasJustSentMessage) {
                // le message Ins est inséré juste après le premier message
                messages = messages.toMutableList().apply {
                    add(1, Message.Ins(position = 0))
                }.toList()
            }

            // Only the exact status CLOSED counts as closed; any other value, including a
            // different case, leaves the conversation open.
            val isClosed = apiModel.info.status == "CLOSED"

            if (!isClosed) {
                // An appointment entry is appended after all API messages only when the
                // conversation is open, the appointment status is MADE and its start lies strictly
                // after now. Its reception date is the current system time in the default zone, so
                // it changes on each call, and its id is the conversation id.
                apiModel.appointment?.takeIf {
                    it.status == AppointmentStatus.MADE
                }?.takeIf { shortAppointmentDto ->

                    val today = OffsetDateTime.now()

                    // OffsetDateTime comparison orders by instant first, so a start date in
                    // another offset than the local now is still compared correctly; a start equal
                    // to now adds nothing.
                    shortAppointmentDto.startDate > today

                }?.let { shortAppointmentDto ->
                    Message.CallAppointment(
                        id = apiModel.info.id.toString(),
                        isotzReceptionDate = Clock.systemUTC().instant().toKotlinInstant()
                            .toLocalDateTime(TimeZone.currentSystemDefault()),
                        doctorId = shortAppointmentDto.id.toString(),
                        startIsotzDateTime = shortAppointmentDto.startDate.toLocalDateTime().toKotlinLocalDateTime(),
                        endZonedDateTime = shortAppointmentDto.endDate.toLocalDateTime().toKotlinLocalDateTime(),
                    )
                }?.let { message ->

                    messages = messages + message

                }
            }

            // Scalar fields come from the info block, and patientFileId is converted with
            // toString, so the model stores it as text.
            return Conversation(
                id = apiModel.info.id,
                subject = apiModel.info.subject,
                isClosed = isClosed,
                offerLabel = apiModel.info.offerLabel,
                messages = messages,
                idPatientFile = apiModel.info.patientFileId.toString(),
            )
        }
    }
}
