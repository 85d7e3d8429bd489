/*
 * Handles a tap on a document inside a conversation message. The message index selects a message
 * from MessageByIndex, the document index selects one of its attachments, and the attachment's
 * malware scan status decides which of two callbacks receives it. A missing message is ignored. If
 * the message has no attachments or the index is out of range, the exception is caught. The remote
 * logger then gets a JSON-like report of the tapped indices, the displayed view data and list, and
 * the in-memory message and attachments.
 */
package app.conversation

import app.compose.actions.ChatViewModelState
import app.dialogue.model.AppointmentMessage
import app.dialogue.model.Attachment2
import app.dialogue.model.ContentMessage
import app.dialogue.model.EmptyMessage
import app.dialogue.model.FullMessage
import app.dialogue.model.HasAttachments
import app.dialogue.model.HeaderMessage
import app.dialogue.model.MarkerMessage
import app.dialogue.model.Message2
import app.dialogue.model.NamedSenderMessage
import app.dialogue.model.PlaceholderMessage
import app.dialogue.model.SenderNameMessage
import app.dialogue.model.SenderNoticeMessage
import app.dialogue.model.SenderOnlyMessage
import app.dialogue.model.SpecialtyMessage
import app.dialogue.model.SpecialtyNoticeMessage
import app.dialogue.model.SystemMessage
import app.dialogue.model.TextMessage
import app.dialogue.model.TextWithAttachments
import app.dialogue.ui.ComposableContent
import app.dialogue.ui.DoctorInfo
import app.dialogue.ui.DoctorSummary
import app.dialogue.ui.DocumentDraft
import app.dialogue.ui.DocumentHolder
import app.dialogue.ui.DocumentSummary
import app.dialogue.ui.LabeledContent
import model.ConversationEvent
import app.document.MalwareScanStatus
import app.util.RemoteLogger

/**
 * Implements a four-argument function so it can be passed directly as a click callback; the last
 * two arguments are used only to build the failure report.
 */
internal class ConversationDocumentClickHandler(
    private val store: ChatViewModelState,
    private val source: MessageByIndex,
    private val onMessageOpen: (Attachment2) -> Unit,
    private val onDocumentOpen: (Attachment2) -> Unit,
    private val logger: RemoteLogger,
) : (Int, Int, Any, List<Any?>) -> Unit {
    override fun invoke(
        messageIndex: Int,
        documentIndex: Int,
        viewData: Any,
        conversation: List<Any?>
    ) {
        // A null result means there is nothing at that index, and the tap is dropped without
        // logging.
        val item = source.messageAt(messageIndex)
        if (item != null) {
            try {
                // Both this cast and the index lookup below can throw; either one lands in the
                // catch block, so neither callback runs for that tap.
                val message = item as HasAttachments
                val attachment = message.attachments[documentIndex]
                // Untested and Safe open through onMessageOpen; Pending and Malicious open through
                // onDocumentOpen.
                when (attachment.status) {
                    MalwareScanStatus.Untested -> onMessageOpen(attachment)
                    MalwareScanStatus.Pending -> onDocumentOpen(attachment)
                    MalwareScanStatus.Safe -> onMessageOpen(attachment)
                    MalwareScanStatus.Malicious -> onDocumentOpen(attachment)
                }
            } catch (e: Throwable) {
                // Report the displayed and in-memory state to diagnose the failed lookup
                val viewDataName = viewDataName(viewData)
                // View data with no countable list reports -1, so a -1 here means the count is
                // unknown rather than empty.
                val countOfListItem = itemCount(viewData)
                // Each displayed entry is formatted by MapEntryFormatter and joined one per line
                // between brackets, so two entries A and B appear as "[", then "A,", then "B]" on
                // separate lines.
                val listInView = conversation.joinToString(
                    separator = ",\n",
                    prefix = "[\n",
                    postfix = "]\n",
                    transform = MapEntryFormatter()
                )

                val messageInMemory = describe(item)
                // The in-memory side comes from the store's current conversation event read as
                // RelationData; its attachments are serialised with MessageJsonFormatter so they
                // can be compared with the displayed list.
                val eventState = this.store.conversation.value as ConversationEvent.RelationData
                val listInMemory = eventState.a.attachments
                val listInMemoryJson = listInMemory.joinToString(
                    separator = ",\n",
                    prefix = "[\n",
                    postfix = "]\n",
                    transform = MessageJsonFormatter()
                )

                // Builds the report from raw strings with embedded indentation, and trimIndent
                // later strips the common leading spaces and the blank first and last lines. For
                // example, a DocumentSummary with two documents yields "viewData":
                // "PatientMessageViewData : 2".
                val errorMessage = StringBuilder()
                    .append("""
                {
                    "messageIndex": """)
                    .append(messageIndex)
                    .append(",\n" +
                            "                    \"documentIndex\": ")
                    .append(documentIndex)
                    .append(",\n" +
                            """                    "viewData": """")
                    .append(viewDataName)
                    .append(" : ")
                    .append(countOfListItem)
                    .append("\",\n")
                    .append("""                    "viewStruct": """)
                    .append(listInView)
                    .append(",\n")
                    .append("""                    "messageInMemory": """")
                    .append(messageInMemory)
                    .append("\",\n")
                    .append("""                    "listInMemory": """")
                    .append(listInMemoryJson)
                    .append("\"\n")
                    .append("""                }
            """)

                // The tag is fixed, so every failure from this handler is grouped under the same
                // name in the remote log.
                logger.logError(
                    tag = "OnConversationDocumentClickUseCase",
                    message = errorMessage.toString().trimIndent()
                )
            }
        }
    }

    companion object {
        /**
         * Maps the runtime type of the view data to a fixed label for the report; any unlisted
         * type, including null, gives "Unknown ViewData".
         */
        fun viewDataName(viewData: Any?): String =
            when (viewData) {
                is DocumentSummary -> "PatientMessageViewData"
                is DocumentDraft -> "DoctorMessageViewData"
                is LabeledContent -> "EventMessageViewData"
                is DoctorSummary -> "VisioInvitationViewData"
                is ComposableContent -> "InsCardViewData"
                is DoctorInfo -> "ConsultationReportViewData"
                is DocumentHolder -> "CancelAppointmentViewData"
                else -> "Unknown ViewData"
            }

        /**
         * Only DocumentSummary, DocumentDraft and DoctorInfo expose a list, so they report its
         * size, such as 3 for three documents; every other type, and null, gives -1.
         */
        fun itemCount(viewData: Any?): Int =
            when (viewData) {
                is DocumentSummary -> viewData.documents.size
                is DocumentDraft -> viewData.documents.size
                is DoctorInfo -> viewData.items.size
                is LabeledContent -> -1
                is DoctorSummary -> -1
                is ComposableContent -> -1
                is DocumentHolder -> -1
                else -> -1
            }

        /**
         * There is no else branch, so the when must cover every subtype of Message2 to compile.
         * Each case yields a label plus the message time, and three cases also append the
         * attachment count, as in "DoctorMessage <time> 2".
         */
        fun describe(eventMessage: Message2): String =
            when (eventMessage) {
                is TextWithAttachments -> "PatientMessage ${eventMessage.time} ${eventMessage.attachments.size}"
                is ContentMessage -> "DoctorMessage ${eventMessage.time} ${eventMessage.attachments.size}"
                is NamedSenderMessage -> "CallSuccess ${eventMessage.time}"
                is SenderNameMessage -> "CallFailed ${eventMessage.time}"
                is TextMessage -> "CallMeAt ${eventMessage.time}"
                is SystemMessage -> "VisioEnd ${eventMessage.time}"
                is PlaceholderMessage -> "ConsultationClose ${eventMessage.time}"
                is HeaderMessage -> "ConsultationReopen ${eventMessage.time}"
                is SenderNoticeMessage -> "VisioPatientIn ${eventMessage.time}"
                is EmptyMessage -> "AppointmentCancelled ${eventMessage.time}"
                is MarkerMessage -> "Consent ${eventMessage.time}"
                is SpecialtyMessage -> "InProgress ${eventMessage.time}"
                is SpecialtyNoticeMessage -> "Transfer ${eventMessage.time}"
                is AppointmentMessage -> "AppointmentMade ${eventMessage.time}"
                is FullMessage -> "ConsultationReport ${eventMessage.time} ${eventMessage.attachments.size}"
                is SenderOnlyMessage -> "VisioInvitation ${eventMessage.time}"
            }
    }
}
