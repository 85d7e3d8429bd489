package app.attachment.state

import domain.Gender2
import java.time.LocalDate
import java.util.UUID

/** The patient file as the identity section shows it (CellItemLambda.from builds it). */
class AttachmentInfo(
    @JvmField val id: UUID,
    @JvmField val attachmentId: UUID?,
    @JvmField val serverId: String?,
    @JvmField val localFileId: String?,
    @JvmField val name: String?,
    @JvmField val date: LocalDate?,
    @JvmField val detail: String?,
    @JvmField val gender: Gender2?,
    @JvmField val value: String?,
)
