/*
 * Request tied to a patient file by a required id. The title, id, creation time, subject and note
 * may be null, and its attachments are Message2 items, not Attachment2.
 */
package app.dialogue.model

import java.time.LocalDateTime
import java.util.UUID

data class PatientFileRequest(
    val title: String?,
    val attachments: List<Message2>,
    val id: UUID?,
    val createdAt: LocalDateTime?,
    val isRead: Boolean,
    val subject: String?,
    val isUrgent: Boolean,
    val patientFileId: UUID,
    val note: String?,
) {

    companion object {}
}
