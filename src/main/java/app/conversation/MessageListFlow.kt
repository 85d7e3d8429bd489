/*
 * Builds the list of chat items for the current patient-file request and rebuilds it from the
 * latest request, session time and loading flag. Each attachment maps to one UI model chosen by
 * its message type, and a FullMessage without text maps to nothing. A read request then gets a
 * subject header near the top, and a non-urgent request created in the future gets a trailing
 * DocumentHolder. MessageByIndex follows the same dropping and shift rules to map a view position
 * back to an attachment.
 */
package app.conversation

import app.compose.actions.ChatViewModelState
import app.dialogue.ui.ComposableContent
import app.dialogue.ui.DoctorInfo
import app.dialogue.ui.DoctorSummary
import app.dialogue.ui.DocumentDraft
import app.dialogue.ui.DocumentHolder
import app.dialogue.ui.DocumentSummary
import app.dialogue.ui.LabeledContent
import app.conversation2.DateTimeFormats
import app.dialogue.model.AppointmentMessage
import app.dialogue.model.ContentMessage
import app.dialogue.model.EmptyMessage
import app.dialogue.model.ExchangeState
import app.dialogue.model.FullMessage
import app.dialogue.model.HeaderMessage
import app.dialogue.model.MarkerMessage
import app.dialogue.model.NamedSenderMessage
import app.dialogue.model.PatientFileRequest
import app.dialogue.model.PlaceholderMessage
import app.dialogue.model.SenderNameMessage
import app.dialogue.model.SenderNoticeMessage
import app.dialogue.model.SenderOnlyMessage
import app.dialogue.model.SpecialtyMessage
import app.dialogue.model.SpecialtyNoticeMessage
import app.dialogue.model.SystemMessage
import app.dialogue.model.TextMessage
import app.dialogue.model.TextWithAttachments
import app.loading.LoadingStateFlow
import app.loading.SuccessValueFlow
import app.ui.resources.DeferredFormattedStringProvider
import app.ui.resources.FormattedStringProvider
import app.ui.resources.StringProviders
import app.ui.resources.StringResourceProvider
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class MessageListFlow(
    private val session: ChatViewModelState,
    private val messagesSource: SuccessValueFlow<PatientFileRequest>,
    private val loadingSource: LoadingStateFlow,
    private val resources: StringProviders,
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        // combine waits until each of the three sources has emitted once. After that it rebuilds
        // the whole list from the latest values whenever any one of them emits again, so a clock
        // tick alone produces a fresh list.
        combine(
            messagesSource,
            session.currentTime,
            loadingSource,
        ) { request, time, loading ->
            val list = ArrayList<Any>()
            for (message in request.attachments) {
                // Every entry's label or reference is this attachment time in the localized
                // format, and it is computed even for a FullMessage that is later dropped.
                val date = message.time.format(DateTimeFormats.localizedFormatter())
                // Branches are tested from top to bottom and the first matching type wins, so a
                // message that matches several of these types takes the earliest listed branch.
                val item: Any? = when (message) {
                    is TextMessage -> LabeledContent(
                        date,
                        FormattedStringProvider(2132082940, arrayOf<Any?>(message.text)),
                    )

                    is SenderNoticeMessage -> LabeledContent(
                        date,
                        FormattedStringProvider(2132082941, arrayOf<Any>(message.senderName)),
                    )

                    is NamedSenderMessage -> LabeledContent(
                        date,
                        FormattedStringProvider(2132082939, arrayOf<Any>(message.senderName)),
                    )

                    is SpecialtyNoticeMessage -> LabeledContent(
                        date,
                        FormattedStringProvider(2132082944, arrayOf<Any>(message.specialty)),
                    )

                    is SpecialtyMessage -> LabeledContent(
                        date,
                        FormattedStringProvider(2132082946, arrayOf<Any>(message.specialty)),
                    )

                    is SenderNameMessage -> LabeledContent(
                        date,
                        FormattedStringProvider(2132082947, arrayOf<Any>(message.senderName)),
                    )

                    is SystemMessage -> LabeledContent(
                        date,
                        StringResourceProvider(2132082942),
                    )

                    is HeaderMessage -> LabeledContent(
                        date,
                        StringResourceProvider(2132082945),
                    )

                    is PlaceholderMessage -> LabeledContent(
                        date,
                        StringResourceProvider(2132082948),
                    )

                    is EmptyMessage -> LabeledContent(
                        date,
                        StringResourceProvider(2132082935),
                    )

                    is MarkerMessage -> LabeledContent(
                        date,
                        StringResourceProvider(2132082943),
                    )

                    is AppointmentMessage -> LabeledContent(
                        date,
                        FormattedStringProvider(
                            2132082934,
                            arrayOf<Any>(message.appointmentTime.format(DateTimeFormats.localizedFormatter())),
                        ),
                    )

                    is TextWithAttachments -> DocumentSummary(
                        reference = date,
                        content = message.content,
                        documents = message.attachments.map { it.fileName },
                    )

                    is ContentMessage -> DocumentDraft(
                        reference = date,
                        documents = message.attachments.map { it.fileName },
                        doctorFullName = message.sender.fullName,
                        doctorSpeciality = message.sender.speciality,
                        content = message.content,
                    )

                    is FullMessage -> message.text?.let { description ->
                        val status = when {
                            // A non-null session time overrides the stored state: while a time is
                            // set, the card always shows InProgress, whatever the message
                            // reference says.
                            time != null -> ExchangeState.InProgress
                            // Without a session time, a NotSend message that already has sentAt
                            // still shows as InProgress. For example, reference NotSend with
                            // sentAt set gives InProgress, but with sentAt null it stays NotSend.
                            message.reference == ExchangeState.NotSend && message.sentAt != null -> ExchangeState.InProgress
                            else -> message.reference
                        }
                        // The note prefers the session time over sentAt. If both are null,
                        // formatted is null and the note becomes the empty string through orEmpty.
                        val shownTime = time ?: message.sentAt
                        val sender = message.sender
                        val formatted = shownTime?.format(DateTimeFormats.dateFormatter)
                        // The message text goes into jaldeNiaLastName, and the attachment file
                        // names are copied into a new ArrayList.
                        DoctorInfo(
                            label = date,
                            doctorFullName = sender.fullName,
                            doctorSpeciality = sender.speciality,
                            exchangeStatus = status,
                            jaldeNiaLastName = description,
                            note = formatted.orEmpty(),
                            items = ArrayList(message.attachments.map { it.fileName }),
                        )
                    }

                    // The third source is true while the visio's request loads: the card's join button
                    // is active only when none does.
                    is SenderOnlyMessage -> DoctorSummary(
                        reference = date,
                        doctorFullName = message.sender.fullName,
                        doctorSpeciality = message.sender.speciality,
                        active = !loading,
                    )
                }
                // Of the branches above, only a FullMessage whose text is null produces null, so
                // only those messages are skipped and take no list position.
                if (item != null) {
                    list.add(item)
                }
            }
            // The header and the trailing holder are inserted into this copy, after every
            // attachment entry is already in place.
            val mutable = list.toMutableList()
            // For a read request the header goes at index 1, after the first attachment entry,
            // which MessageByIndex compensates for. With no entry in the list, it goes at index 0.
            if (request.isRead) {
                // A non-null subject is formatted into the header string; without a subject, a
                // fixed resource string is used instead.
                mutable.add(
                    minOf(1, mutable.size),
                    ComposableContent(
                        request.subject?.let { subject ->
                            FormattedStringProvider(
                                2132082954,
                                arrayOf<Any>(subject),
                            )
                        } ?: StringResourceProvider(2132082953),
                    ),
                )
            }
            // Only non-urgent requests whose createdAt lies in the future get a trailing
            // DocumentHolder. Its text formats createdAt lazily.
            if (!request.isUrgent) {
                // Copied into a local val so the null check smart-casts it and the lambda below
                // captures a stable value.
                val createdAt = request.createdAt
                if (createdAt != null) {
                    // The future check reads the clock at the moment a source emits, so once
                    // createdAt has passed, the next rebuild leaves the holder out.
                    if (createdAt > LocalDateTime.now()) {
                        // Appended after the header and all attachment entries, so when present it
                        // is always the last item.
                        mutable.add(
                            DocumentHolder(
                                DeferredFormattedStringProvider(
                                    2132082909,
                                    arrayOf<() -> Any>({ createdAt.format(DateTimeFormats.localizedFormatter()) }),
                                ),
                            ),
                        )
                    }
                }
            }
            // This copy, with its optional header and holder, is the combined value sent
            // downstream.
            mutable
        }.collect(
            MessageListCollector(collector),
        )
    }

    /**
     * Forwards every rebuilt list to the downstream collector unchanged, with one emit per combine
     * result.
     */
    private class MessageListCollector(
        private val collector: FlowCollector<List<Any>>,
    ) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            collector.emit(value)
        }
    }
}
