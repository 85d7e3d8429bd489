/*
 * Converts a dialogue document DTO from the generated API model into an app-side attachment. The
 * attachment holds the DTO's id, file name, content type and malware scan status, with the status
 * mapped onto the app's own enum.
 */
package app.dialogue.model

import fr.galrelor.openapi.dialogue.model.BaseDocumentDto
import fr.galrelor.openapi.dialogue.model.MalwareScanStatusesDte
import java.util.UUID
import app.document.MalwareScanStatus

data class Attachment2(
    val id: UUID,
    val fileName: String,
    val mimeType: String,
    val status: MalwareScanStatus,
) {
    companion object {
        fun fromDto(dto: BaseDocumentDto): Attachment2 {
            // The when is used as an expression with no else branch. A new MalwareScanStatusesDte
            // constant will therefore not compile until it is mapped here.
            val status = when (dto.malwareScanStatus) {
                MalwareScanStatusesDte.UNTESTED -> MalwareScanStatus.Untested
                MalwareScanStatusesDte.PENDING -> MalwareScanStatus.Pending
                MalwareScanStatusesDte.SAFE -> MalwareScanStatus.Safe
                MalwareScanStatusesDte.MALICIOUS -> MalwareScanStatus.Malicious
            }
            // Named arguments allow a different order; contentType becomes mimeType and idDocument
            // becomes id.
            return Attachment2(
                fileName = dto.fileName,
                mimeType = dto.contentType,
                status = status,
                id = dto.idDocument
            )
        }
    }
}
