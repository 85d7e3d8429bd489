package fr.galrelor.data.api.legacy.repositories

import kotlinx.serialization.Serializable

/**
 * A message's document as the legacy conversation screens keep and pass it on.
 */
@Serializable
@Deprecated("API representation outside repository")
data class BaseDocumentDto(
    val id: String,
    val title: String,
    val mimeType: String,
    val fileName: String
) {
    companion object {
        fun fromApi(dto: fr.galrelor.openapi.dialogue.model.BaseDocumentDto): BaseDocumentDto =
            BaseDocumentDto(dto.idDocument.toString(), dto.title, dto.contentType, dto.fileName)
    }
}
